package app.dragon.tasks;

import com.google.inject.Inject;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.combat.SquireBlueDragonKiller;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import net.runelite.api.Player;
import net.runelite.client.plugins.squire.BankLoadouts;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;

@TaskDesc(name = "Banking for items")
public class BankingTask extends Task {
	private final SquireBlueDragonKillerConfig config;
	private final SquireBlueDragonKiller killer;
	private Player player;

	@Inject
	public BankingTask(SquireBlueDragonKillerConfig config, SquireBlueDragonKiller killer) {
		this.config = config;
		this.killer = killer;
	}

	@Override
	public boolean run() {
		if (!killer.isBanking()) {
			return false;
		}

		player = Players.getLocal();
		if (player == null) {
			return false;
		}

		if (!config.bankLocation().getArea().contains(player)) {
			return false;
		}

		if (!Bank.isOpen()) {
			Bank.open();
			return true;
		}

		BankLoadout loadout = (BankLoadout) config.loadout().selected(BankLoadout.class);
		if (!loadout.needsToBank()) {
			killer.setBanking(false);
			return false;
		}
		BankLoadouts.withdrawWithRetries(loadout, 5);
		return true;
	}
}

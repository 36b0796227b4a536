/*
 * Serves as the plugin's entry point: it gives the framework its task classes and holds state that
 * the tasks share across ticks, namely the loot list and the banking and starting flags. Tasks
 * reach this state because the class is a singleton.
 */
package gg.squire.combat;

import app.dragon.tasks.AttackDragonTask;
import app.dragon.tasks.BankingTask;
import app.dragon.tasks.EatFoodTask;
import app.dragon.tasks.FlickPrayerTask;
import app.dragon.tasks.LootTarget;
import app.dragon.tasks.StartingTask;
import app.dragon.tasks.WalkToBankTask;

import gg.squire.client.plugins.fw.TaskPlugin;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import lombok.Getter;
import lombok.Setter;

import net.unethicalite.api.items.Inventory;

@Singleton
public class SquireBlueDragonKiller extends TaskPlugin {
	@Getter
	private final List<LootTarget> lootTargets = new ArrayList<>();

	@Getter
	@Setter
	private boolean banking;

	@Getter
	@Setter
	private boolean starting = true;

	public SquireBlueDragonKiller() {
		super(List.of(StartingTask.class, EatFoodTask.class, FlickPrayerTask.class, BankingTask.class,
				WalkToBankTask.class, AttackDragonTask.class));
	}

	/**
	 * A full inventory alone is enough, so this stays true while the bag is full even if the flag
	 * is off.
	 */
	public boolean shouldBank() {
		return banking || Inventory.isFull();
	}
}

// Example: does the game client's part, starting the plugin in a small world and running ten game ticks.
package example;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.squire.combat.BankLocation;
import gg.squire.combat.DragonLocation;
import gg.squire.combat.SquireBlueDragonKiller;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import java.util.List;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.runelite.client.plugins.squire.bankloadouts.LoadoutSelection;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.widgets.Prayers;

public class Main {
	public static void main(String[] args) {
		SquireBlueDragonKillerConfig config = new SquireBlueDragonKillerConfig() {
			@Override
			public LoadoutSelection loadout() {
				return new LoadoutSelection(new BankLoadout(List.of("Lobster", "Anti-dragon shield")));
			}
		};
		Injector injector = Guice.createInjector(binder -> binder.bind(SquireBlueDragonKillerConfig.class).toInstance(config));

		Player player = new Player();
		WorldArea bank = BankLocation.FALADOR_WEST.getArea();
		player.setWorldLocation(new WorldPoint(bank.getX() + 1, bank.getY() + 1, bank.getPlane()));
		Players.setLocal(player);
		NPC dragon = new NPC("Blue dragon");
		WorldPoint safeSpot = DragonLocation.TAVERLEY_DUNGEON.getWorldPoint();
		dragon.setWorldLocation(new WorldPoint(safeSpot.getX() + 3, safeSpot.getY() - 2, safeSpot.getPlane()));
		NPCs.setAll(List.of(dragon));
		Prayers.setPoints(43);

		SquireBlueDragonKiller plugin = injector.getInstance(SquireBlueDragonKiller.class);
		plugin.startUp();
		for (int tick = 1; tick <= 10; tick++) {
			System.out.println("-- tick " + tick);
			plugin.onGameTick();
		}
	}
}

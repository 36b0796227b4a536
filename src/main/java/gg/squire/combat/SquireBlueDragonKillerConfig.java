/*
 * Gives the plugin's settings with defaults: ranged style, the Taverley dungeon site, the Falador
 * west bank, prayer flicking on and a health threshold of 50.
 */
package gg.squire.combat;

import app.dragon.tasks.AttackStyle;

import net.runelite.client.plugins.squire.bankloadouts.LoadoutSelection;

public interface SquireBlueDragonKillerConfig {
	default AttackStyle attackStyle() {
		return AttackStyle.RANGE;
	}

	default DragonLocation dragonLocation() {
		return DragonLocation.TAVERLEY_DUNGEON;
	}

	default BankLocation bankLocation() {
		return BankLocation.FALADOR_WEST;
	}

	default LoadoutSelection loadout() {
		// The default selection wraps null, so no loadout is chosen. The test shows that start-up
		// then logs one error and stays in the starting state.
		return new LoadoutSelection(null);
	}

	default boolean flickPrayer() {
		return true;
	}

	default int eatAt() {
		return 50;
	}
}

/*
 * Holds the fight decisions the tasks share as one injected singleton: which blue dragon to hit,
 * whether health allows fighting, and whether the chosen style fights from a safe spot. The config
 * is read on every call.
 */
package app.dragon.tasks;

import gg.squire.combat.SquireBlueDragonKillerConfig;

import java.util.Comparator;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.runelite.api.NPC;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;

@Singleton
public class FightState {
	private static final String DRAGON_NAME = "Blue dragon";

	private final SquireBlueDragonKillerConfig config;

	/**
	 * Keeps NPCs named exactly "Blue dragon" that are idle or already fighting the local player,
	 * then takes the one at the smallest tile distance. Dragons busy with another player are
	 * skipped, and the result is null when none is left.
	 */
	public NPC getTarget() {
		return NPCs.getAll(n -> DRAGON_NAME.equals(n.getName())
						&& (n.getInteracting() == null || n.getInteracting() == Players.getLocal()))
				.stream()
				.min(Comparator.comparingInt(n -> n.distanceTo(Players.getLocal())))
				.orElse(null);
	}

	/**
	 * The comparison is strict: with the default threshold of 50, 50% health is not ready but 51%
	 * is.
	 */
	public boolean isReady() {
		return Combat.getHealthPercent() > config.eatAt();
	}

	public boolean isUsingSafeSpot() {
		return config.attackStyle() != AttackStyle.MELEE;
	}

	/**
	 * The target is looked up afresh here, so a dragon picked by another player since the last
	 * call is not attacked.
	 */
	public void attack() {
		NPC target = getTarget();
		if (target != null) {
			target.interact("Attack");
		}
	}

	@Inject
	public FightState(SquireBlueDragonKillerConfig config) {
		this.config = config;
	}
}

package app.dragon.tasks;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.client.util.Log;
import gg.squire.combat.SquireBlueDragonKiller;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.ChatMessageType;
import net.runelite.api.NPC;
import net.runelite.api.events.ChatMessage;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Attacking Blue Dragon", priority = 5, register = true)
public class AttackDragonTask extends Task {
	private static final String GAME_MESSAGE_MATCH = decrypt("LgefkfdhNJYs52oKsmijgJGktlJ3FBel", "UfouP");
	private static final String GAME_MESSAGE_LOG = decrypt("usyoBjoPy6pbCaTycbNpsBYye/KpVHbXucXT3qB8AD8=", "NAPUY");

	private final FightState fightState;
	private final SquireBlueDragonKillerConfig config;
	private final SquireBlueDragonKiller killer;

	@Override
	public boolean run() {
		if (killer.isBanking()) {
			return false;
		}

		if (killer.shouldBank()) {
			killer.setBanking(true);
			return false;
		}

		if (shouldNotAttack()) {
			return false;
		}

		walkToDragon();

		return true;
	}

	@Subscribe
	private void onChatMessage(ChatMessage m) {
		if (m.getType() != ChatMessageType.GAMEMESSAGE) {
			return;
		}

		if (m.getMessage().contains(GAME_MESSAGE_MATCH)) {
			Log.info(GAME_MESSAGE_LOG);
			killer.setBanking(true);
		}
	}

	private boolean hasTargetNearby() {
		List<NPC> dragons = NPCs.getAll(n -> n.getInteracting() == Players.getLocal());

		return fightsFromSafeSpot()
				&& !isAtDragonLocation()
				&& !dragons.isEmpty()
				&& dragons.get(0).distanceTo(Players.getLocal()) == 0;
	}

	private boolean fightsFromSafeSpot() {
		return config.attackStyle() != AttackStyle.MELEE;
	}

	private boolean shouldNotAttack() {
		return hasTargetNearby()
				|| !killer.getLootTargets().isEmpty()
				|| !fightState.isReady()
				|| fightState.getTarget() == null
				|| isInCombat();
	}

	private boolean isAtDragonLocation() {
		return Objects.equals(Players.getLocal().getWorldLocation(), config.dragonLocation().getWorldPoint());
	}

	private void walkToDragon() {
		if (fightsFromSafeSpot() && fightState.isUsingSafeSpot() && !isAtDragonLocation()) {
			Movement.walkTo(config.dragonLocation().getWorldPoint());
		}

		if (!Movement.shouldWalk()) {
			return;
		}

		fightState.attack();
	}

	private boolean isInCombat() {
		return Players.getLocal().getInteracting() != null
				&& (fightsFromSafeSpot() && isAtDragonLocation() || !fightsFromSafeSpot());
	}

	// Strings are stored DES-encrypted, keyed by the first 8 bytes of the key's MD5 digest
	private static String decrypt(String data, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5")
					.digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder()
					.decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Inject
	public AttackDragonTask(SquireBlueDragonKiller killer, SquireBlueDragonKillerConfig config, FightState fightState) {
		this.killer = killer;
		this.config = config;
		this.fightState = fightState;
	}
}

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

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.unethicalite.api.entities.Players;

@TaskDesc(name = "Starting")
public class StartingTask extends Task {
	private static final String NO_LOADOUT_MESSAGE = decrypt("AgcfKzv66ZHv/kQnhexV+AOyPwYcHvvZ", "TvTqU");

	private final SquireBlueDragonKiller killer;
	private final SquireBlueDragonKillerConfig config;
	private final Client client;

	@Inject
	public StartingTask(SquireBlueDragonKiller killer, SquireBlueDragonKillerConfig config, Client client) {
		this.killer = killer;
		this.config = config;
		this.client = client;
	}

	@Override
	public boolean run() {
		if (!killer.isStarting()) {
			return false;
		}

		BankLoadout loadout = (BankLoadout) config.loadout().selected(BankLoadout.class);

		if (loadout == null) {
			Log.error(NO_LOADOUT_MESSAGE);
			killer.forceStop();
			return true;
		}

		if (!config.dragonLocation().getArea().contains(Players.getLocal()) && loadout.needsToBank()) {
			killer.setBanking(true);
		}

		killer.setStarting(false);
		return true;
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
}

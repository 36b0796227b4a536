package app.dragon.tasks;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Item;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Eating", priority = 130)
public class EatFoodTask extends Task {

    private static int[] numbers;
    private static String[] strings;

    static {
        initNumbers();
        initStrings();
    }

    @Override
    public boolean run() {
        if (Combat.getHealthPercent() > config.eatAt()) {
            return numbers[0] != 0;
        }

        Item food = Inventory.getFirst(item -> item.hasAction(strings[numbers[2]]));
        if (food == null) return numbers[0] != 0;

        food.interact(strings[numbers[0]]);
        sleep(numbers[1]);
        return numbers[2] != 0;
    }

    private final SquireBlueDragonKillerConfig config;

    @Inject
    public EatFoodTask(SquireBlueDragonKillerConfig config) {
        this.config = config;
    }


    // Decodes a Base64 Blowfish-encrypted string with a key derived from the given passphrase
    private static String decrypt(String s, String k) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(k.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(numbers[1], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private static void initStrings() {
        strings = new String[numbers[1]];
        strings[numbers[0]] = decrypt("", "SgBIN");
        strings[numbers[2]] = decrypt("", "");
    }
    // Fills the table with 0, 2 and 1
    private static void initNumbers() {
        numbers = new int[3];
        numbers[0] = (0x14 ^ 0x1b) & ~(0x13 ^ 0x1c);
        numbers[1] = "  ".length();
        numbers[2] = " ".length();
    }

}

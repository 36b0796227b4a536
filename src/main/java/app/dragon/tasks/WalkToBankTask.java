package app.dragon.tasks;

import com.google.inject.Inject;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.combat.SquireBlueDragonKiller;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Walking To Bank")
public class WalkToBankTask extends Task {

    private final SquireBlueDragonKillerConfig config;
    private final SquireBlueDragonKiller killer;
    private static String[] strings;
    private static int[] numbers;

    static {
        initNumbers(); initStrings();
    }


    @Inject
    public WalkToBankTask(SquireBlueDragonKiller killer, SquireBlueDragonKillerConfig config) {
        this.killer = killer;

        this.config = config;
    }

    // Decodes a Base64 DES-encrypted string with a key derived from the given passphrase
    private static String decryptDes(String data, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), numbers[4]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(numbers[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8
            );
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }


    // Fills the table with 0, 1, 2, 3 and 8
    private static void initNumbers() {
        numbers = new int[5];
        numbers[0] = (0x90 ^ 0x8f ^ 1 + 32 - -42 + 52) & (0xfc ^ 0x88 ^ (0x87 ^ 0x93) ^ -" ".length());
        numbers[1] = " ".length();
        numbers[2] = "  ".length();
        numbers[3] = "   ".length();
        numbers[4] = 0x8f ^ 0xa2 ^ (0x55 ^ 0x70);
    }




    private static String decrypt(final String key, final String encryptedKey){
        try{
            final SecretKeySpec secretKeySpec = new SecretKeySpec(

                    MessageDigest.getInstance("").digest(encryptedKey.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(numbers[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(key.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8)
                    ;
        }
        catch (final Exception obj) {
            obj.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean run() {
        if (!killer.shouldBank()) {
            return numbers[0] !=0;
        }

        if (isInBank()) {
            return numbers[0] !=0;
        }

        walkToBank();
        return numbers[1] !=0;
    }

    private static void initStrings() {
        strings = new String[numbers[3]];
        strings[numbers[0]] = weDo("", "");
        strings[numbers[1]] = decrypt("", "");
        strings[numbers[2]] = decryptDes("", "");
    }
    // Decodes a Base64 string and XORs it with the repeated key
    private static String weDo(String string, String key) {
        StringBuilder stringBuilder = (new StringBuilder());
        char[] chars = key.toCharArray();
        int j = numbers[0];
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        char[] input = string.toCharArray();
        for(char k : input) {
            stringBuilder.append              ((char)(k ^ chars[j% chars.length] ));
            "".length();
            j++;
            "".length();
            if (((0xbf ^ 0x99 ^ (0xc0 ^ 0xac)) & (0x45 ^ 0xf ^ (0x58 ^ 0x6a) & ~(0xb6 ^ 0x84) ^ -" ".length())) != 0) {
                return null;
            }
        }
        return String.valueOf(stringBuilder);

    }
    private boolean isInBank() {
        return config.bankLocation().getArea().contains(Players.getLocal());
    }

    private void walkToBank() {
        if (!Movement.shouldWalk())
            return;

        if (Inventory.contains(item -> item.getName().contains(strings[numbers[2]]))) {
            Inventory.getFirst(item -> item.getName().contains(strings[numbers[1]])).interact(strings[numbers[0]]);
            return;
        }

        Movement.walkTo(config.bankLocation().getArea());
    }



}

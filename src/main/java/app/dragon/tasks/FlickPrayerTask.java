package app.dragon.tasks;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.combat.SquireBlueDragonKiller;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import javax.inject.Inject;

import net.runelite.api.Actor;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.widgets.Prayers;

@TaskDesc(name = "Flicking Prayer", priority = 15)
public class FlickPrayerTask extends Task {

    private static int[] numbers;
    private static String[] strings;

    static {
        initNumbers();    initStrings();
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
            if (-(0xe0 ^ 0x87 ^ (0xd5 ^ 0xb6)) >= 0) {
                return null;
            }
        }
        return String.valueOf(stringBuilder);

    }

    @Override
    public boolean run() {
        if (!config.flickPrayer()) {
            return numbers[0] !=0;
        }
        if (Prayers.getPoints() == 0) {
            return numbers[0] !=0;
        }
        Actor target = Players.getLocal().getInteracting();
        if (target != null && target.hasAction(strings[numbers[0]])) {
            List prayers;
            if (config.attackStyle() == AttackStyle.MELEE) {
                prayers = Prayers.getMeleePrayer();
            }
            else if (config.attackStyle() == AttackStyle.RANGE) {
                prayers = Prayers.getRangePrayers();
            }
            else {
                prayers = Prayers.getMagePrayers();
            }
            return Prayers.flick(prayers);
        }
        if (Prayers.anyActive()) {
            Prayers.disableAll();
            return numbers[1] !=0;
        }
        return numbers[0] !=0;
    }


    private final SquireBlueDragonKiller killer;
    private final SquireBlueDragonKillerConfig config;

    // Fills the table with 0 and 1
    private static void initNumbers() {
        numbers = new int[2];
        numbers[0] = (0x1e ^ 0x7b ^ (0xa3 ^ 0x81)) & (0x36 ^ 0x58 ^ (0x31 ^ 0x18) ^ -" ".length());
        numbers[1] = " ".length();
    }
    private static void initStrings() {
        strings = new String[numbers[1]];
        strings[numbers[0]] = weDo("", "");


    }


    @Inject
    public FlickPrayerTask(SquireBlueDragonKiller killer, SquireBlueDragonKillerConfig config) {
        this.killer = killer;

        this.config = config;
    }





}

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

    private static boolean isNotNull(Object o){
        return o != null;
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

    private static boolean isNonZero(int tes1){
        return tes1 != 0;
    }

    @Override
    public boolean run() {
        if(isZero(config.flickPrayer() ? 1 : 0)){
               return numbers[0] !=0;
           }
           if(isZero(Prayers.getPoints())){
               return numbers[0] !=0;
           }
           Actor target = Players.getLocal().getInteracting();
           if      (isNotNull(target) && !isZero(target.hasAction(strings[numbers[0]]) ? 1 : 0)){
               List prayers;
            if      (isSame(this.config.attackStyle(), AttackStyle.MELEE)){
                   prayers = Prayers.getMeleePrayer();
                   "".length();
                   if ( -" ".length() > 0){
                       return ((0x2d ^ 0x7f ^ (0x1a ^ 7)) & (141 + 26 - 71 + 139 ^ 154 + 156 - 247 + 101 ^ -" ".length()) & 1) != 0;

                    }
               }
               else    {

                if (isSame(this.config.attackStyle(), AttackStyle.RANGE)){
                       prayers = Prayers.getRangePrayers();

                   "".length();
                   if ( -" ".length() >= 0){
                       return ((0x1f ^ 0x2a ^ (0x3e ^ 7)) & (0x36 ^ 0xd ^ (0x54 ^ 0x63) ^ -" ".length()) & 1) != 0;
                    }
                   }
               else    {
                       prayers = Prayers.getMagePrayers();
                   }
               }
               return Prayers.flick(prayers);
           }
           if      (isNonZero(Prayers.anyActive() ? 1 : 0)){

               Prayers.disableAll();
               return numbers[1] !=0;
           }
               return numbers[0] !=0;
            }


    private final SquireBlueDragonKiller killer;
    private final SquireBlueDragonKillerConfig config;



    private static boolean isLess(int i, int j) {
        return i < j;


    }


    private static boolean isSame(Object o, Object o1){
        return o == o1;

    }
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


    private static boolean isZero(int tes){
        return tes == 0;
    }


    @Inject
    public FlickPrayerTask(SquireBlueDragonKiller killer, SquireBlueDragonKillerConfig config) {
        this.killer = killer;

        this.config = config;
    }





}

/*
 * Prints what a player would see of the mod's two items: the combat tab's stacks with tooltips, a
 * scripted run of Pig Eye uses, the Pig Eye drops from twenty pig kills and the named loot of a
 * hundred sword kills. launch must run first, because it starts the entrypoints listed in
 * fabric.mod.json. pigEyeTour, tooltip and kill are also used by the tests.
 */
package privolia;

import static privolia.LootboundSword.*;

import java.util.*;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.FabricLauncher;
import net.minecraft.*;

/** The game's part on the stand-ins: prints what a player sees. */
public class LootboundSwordExample {
    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info"); // the log line under mvn -q too
        FabricLauncher.launch(EnvType.CLIENT);
        // Each entry prints as its item key in namespace:path form, followed by its tooltip lines.
        for (class_1799 stack : ItemGroupEvents.open(class_7706.field_40202)) System.out.println(stack.method_7909().settings.key.value() + ": " + tooltip(stack));
        class_3222 player = pigEyeTour();
        System.out.println("Pig Eye: " + tooltip(player.method_6047()));
        class_3218 nether = (class_3218) player.world;
        // A new killer for each pig keeps a once-per-player drop rule from capping the count.
        for (int i = 0; i < 20; i++) kill(new class_1452(nether), new class_3222(nether));
        System.out.println("20 pigs killed by fresh players dropped " + nether.entities.size() + " Pig Eyes");
        player.mainHand = LOOTBOUND_SWORD_ITEM.method_7854();
        for (int i = 0; i < 100; i++)
            for (class_1799 loot : kill(new class_1309(nether), player))
                for (var item : class_1802.class.getFields()) if (item.get(null) == loot.method_7909()) System.out.println("A sword kill dropped " + loot.count + " x Items." + item.getName());
    }

    /**
     * The tests expect these messages: use in the overworld fails, use in the nether at y 247 asks
     * the player to go higher, use at y 248 teleports, and the last use reports the eye as already
     * used.
     */
    static class_3222 pigEyeTour() {
        class_3222 player = new class_3222(new class_3218(class_1937.field_25179));
        player.mainHand = PIG_EYE_ITEM.method_7854();
        player.y = 247;
        use(player);
        player.world = new class_3218(class_1937.field_25180);
        use(player);
        player.y = 248;
        use(player);
        use(player);
        return player;
    }

    private static void use(class_3222 player) {
        double y = player.y;
        // Only the newest message is printed; if the list were empty, get(-1) would throw.
        PIG_EYE_ITEM.method_7836(player.world, player, class_1268.field_5808);
        System.out.println("Pig Eye at y " + y + ", now y " + player.y + ": " + player.messages.get(player.messages.size() - 1));
    }

    static List<class_2561> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        stack.method_7909().method_67187(stack, null, null, lines::add, null);
        return lines;
    }

    static List<class_1799> kill(class_1309 mob, class_1657 killer) {
        int before = mob.world.entities.size();
        mob.attackingPlayer = killer;
        mob.method_6078(new class_1282());
        return mob.world.entities.subList(before, mob.world.entities.size()).stream().map(drop -> ((class_1542) drop).stack).toList();
    }
}

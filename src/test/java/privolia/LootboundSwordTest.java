/*
 * JUnit checks of the mod after one client launch for the whole class. They cover registration,
 * tab order, stack sizes and asset files, the sword's glint and tooltip, how often and how much
 * sword kills loot, once-per-player Pig Eye drops, and the Pig Eye's teleport rules.
 */
package privolia;

import static org.junit.jupiter.api.Assertions.*;
import static privolia.LootboundSword.*;
import static privolia.LootboundSwordExample.*;

import java.util.*;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.FabricLauncher;
import net.minecraft.*;

import org.junit.jupiter.api.*;

class LootboundSwordTest {
    /**
     * JUnit makes a new test instance per method by default, so each test starts with an empty
     * entities list.
     */
    private final class_3218 world = new class_3218(class_1937.field_25179);

    @BeforeAll
    static void startAsClient() throws Exception { FabricLauncher.launch(EnvType.CLIENT); }

    @Test
    void startRegistersBothItemsWithTheirAssetsInTheCombatTab() {
        // Map equality ignores order, but it requires exactly these two registry entries.
        assertEquals(Map.of(class_2960.method_60655(MOD_ID, "privolia"), LOOTBOUND_SWORD_ITEM, class_2960.method_60655(MOD_ID, "pig_eye"), PIG_EYE_ITEM), class_7923.field_41178);
        assertEquals(List.of(LOOTBOUND_SWORD_ITEM, PIG_EYE_ITEM), ItemGroupEvents.open(class_7706.field_40202).stream().map(class_1799::method_7909).toList());
        assertEquals(List.of(1, 1), List.of(LOOTBOUND_SWORD_ITEM.settings.maxCount, PIG_EYE_ITEM.settings.maxCount));
        for (String asset : List.of("lang/en_us", "items/privolia", "items/pig_eye", "models/item/privolia", "models/item/pig_eye"))
            assertNotNull(getClass().getResource("/assets/" + MOD_ID + "/" + asset + ".json"));
    }

    @Test
    void swordGlintsAndTellsOfItsLoot() {
        class_1799 sword = LOOTBOUND_SWORD_ITEM.method_7854();
        // The base method returns false, so true here needs an override in the sword's class.
        assertTrue(LOOTBOUND_SWORD_ITEM.method_7886(sword));
        assertEquals(List.of(new class_2561("Slay mobs to receive powerful loot!", class_124.field_1065), new class_2561("Each kill grants random OP rewards.", class_124.field_1080)), tooltip(sword));
    }

    @Test
    void swordKillsSometimesDropOneToThreeLootStacksButKilledPlayersNone() {
        class_3222 player = new class_3222(world);
        player.mainHand = LOOTBOUND_SWORD_ITEM.method_7854();
        List<Integer> looted = new ArrayList<>();
        for (int i = 0; i < 2000; i++) {
            looted.add(kill(new class_1309(world), player).size());
            assertEquals(List.of(), kill(new class_3222(world), player));
        }
        looted.removeIf(stacks -> stacks == 0);
        // Between 81 and 199 of the 2000 kills must loot, which is about 4 to 10 percent.
        assertTrue(looted.size() > 80 && looted.size() < 200);
        // Each looting kill gives one to three stacks, and every one of the three sizes must
        // occur.
        assertEquals(Set.of(1, 2, 3), new HashSet<>(looted));
    }

    @Test
    void pigsDropAPigEyeHalfTheTimeOncePerPlayer() {
        for (int i = 0; i < 200; i++) kill(new class_1452(world), new class_3222(world));
        int eyes = world.entities.size();
        // With 200 pigs, each killed by a new player, there must be 61 to 139 eyes, which is near
        // half.
        assertTrue(eyes > 60 && eyes < 140);
        class_3222 player = new class_3222(world);
        for (int i = 0; i < 100; i++) kill(new class_1452(world), player);
        // Exactly one extra drop over 100 kills means this player's first eye is also its last.
        assertEquals(eyes + 1, world.entities.size());
        assertTrue(player.method_5752().contains("lootbound_sword_has_pig_eye") && ((class_1542) world.entities.get(0)).stack.method_7909() == PIG_EYE_ITEM);
    }

    @Test
    void pigEyeTakesThePlayerOntoTheNetherRoofOnceFromNearTheCeilingOnly() {
        class_3222 player = pigEyeTour();
        assertEquals("[The Pig Eye only works in the Nether., Go up to the Nether ceiling to use the Pig Eye., Boom! You are on the Nether roof., The Pig Eye is already used.] 128.0",
                player.messages + " " + player.y);
        // The used stack shows four lines and a fresh one shows three, so the Used line travels
        // with the stack.
        assertEquals("[Pig Eye, Right-click near the Nether ceiling to teleport onto the roof., One-time use., Used] 3", tooltip(player.method_6047()) + " " + tooltip(PIG_EYE_ITEM.method_7854()).size());
    }
}

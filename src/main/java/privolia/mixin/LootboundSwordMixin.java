/*
 * Hooks the start of death handling for living entities to hand out drops on the server. If a
 * class_1452 dies to a server player who lacks the tag, a 50% roll may drop one Pig Eye and add
 * the tag. Each player therefore gets at most one such drop while the tag stays. Separately, when
 * the killer holds the registered sword in the main hand and the victim is not a player, a 7% roll
 * spawns one to three random stacks from a fixed table. One shared static Random feeds every roll.
 */
package privolia.mixin;

import java.util.Random;

import privolia.LootboundSword;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1452;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LootboundSwordMixin {

    @Unique
    private static final Random lootbound_sword$random = new Random();

    @Unique
    private static class_1799 lootbound_sword$getRandomLoot() {
        // Each entry: item and stack size
        Object[][] lootTable = {
                {class_1802.field_8477, 1},
                {class_1802.field_8695, 8},
                {class_1802.field_8620, 16},
                {class_1802.field_8287, 16},
                {class_1802.field_8463, 1},
                {class_1802.field_8634, 4},
                {class_1802.field_8894, 4},
                {class_1802.field_8070, 2},
                {class_1802.field_8815, 1},
                {class_1802.field_27063, 16},
                {class_1802.field_8207, 1},
                {class_1802.field_8864, 2},
                {class_1802.field_8614, 4},
                {class_1802.field_8448, 1},
                {class_1802.field_8175, 1}
        };
        // Uniform pick: each of the 15 rows has a 1 in 15 chance, whatever its count.
        int index = lootbound_sword$random.nextInt(lootTable.length);
        // The casts rely on each row holding the item first and the count second; a row in another
        // shape throws.
        class_1792 item = (class_1792) lootTable[index][0];
        int count = (Integer) lootTable[index][1];
        return new class_1799(item, count);
    }

    /**
     * Runs at HEAD, before the target method's own code, for every living entity including
     * players.
     */
    @Inject(method = "onDeath", at = @At("HEAD"))
    private void lootbound_sword$onMobDeath(class_1282 source, CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;
        class_1937 world = self.method_37908();
        // Only the server spawns drops; on the client the hook returns here.
        if (world.field_9236) return;

        class_1657 attacker = self.method_66280();
        // A death with no player returned as attacker gets no drops from either branch.
        if (attacker == null) return;

        if (self instanceof class_1452 && attacker instanceof class_3222 sp && world instanceof class_3218) {
            // The tag is checked first and added before the spawn, so later kills by the same
            // player never drop another eye, even if the first one is lost.
            boolean alreadyHas = sp.method_5752().contains("lootbound_sword_has_pig_eye");
            // Half of eligible kills drop an eye; a failed roll leaves the tag absent, so a later
            // kill can try again.
            if (!alreadyHas && lootbound_sword$random.nextFloat() < 0.50f) {
                sp.method_5780("lootbound_sword_has_pig_eye");
                class_1799 eye = new class_1799(LootboundSword.PIG_EYE_ITEM, 1);
                // Spawned at the victim's position, half a block up.
                class_1542 itemEntity = new class_1542(
                        world,
                        self.method_23317(),
                        self.method_23318() + 0.5,
                        self.method_23321(),
                        eye
                );
                world.method_8649(itemEntity);
            }
        }

        class_1799 mainHand = attacker.method_6047();
        if (!mainHand.method_7960() && mainHand.method_7909() == LootboundSword.LOOTBOUND_SWORD_ITEM) {
            // A player victim gets no loot roll, although the eye branch above has already run.
            if (self instanceof class_1657) {
                return;
            }
            // 7% chance per kill: a nextFloat of 0.05 passes and 0.07 fails.
            if (lootbound_sword$random.nextFloat() < 0.07f) {
                // nextInt(3) yields 0 to 2, so 1 to 3 stacks spawn.
                int lootCount = 1 + lootbound_sword$random.nextInt(3);
                for (int i = 0; i < lootCount; i++) {
                    class_1799 lootStack = lootbound_sword$getRandomLoot();
                    double x = self.method_23317();
                    double y = self.method_23318() + 0.5;
                    double z = self.method_23321();
                    class_1542 itemEntity = new class_1542(world, x, y, z, lootStack);
                    // Random spread: horizontal speeds fall in [-0.1, 0.1) and upward speed in
                    // [0.1, 0.3), so the stacks scatter instead of stacking on one spot.
                    itemEntity.method_18800(
                            (lootbound_sword$random.nextDouble() - 0.5) * 0.2,
                            lootbound_sword$random.nextDouble() * 0.2 + 0.1,
                            (lootbound_sword$random.nextDouble() - 0.5) * 0.2
                    );
                    world.method_8649(itemEntity);
                }
            }
        }
    }
}

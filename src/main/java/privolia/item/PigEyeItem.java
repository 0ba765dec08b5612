/*
 * Implements a single-use teleport that runs on the server. It works only in the dimension the
 * messages call the Nether, and only within eight blocks of the column's top height; it moves the
 * player to Y 128 at the same X and Z. The used flag lives in a compound under NBT_KEY inside a
 * data component of the stack. isUsed and setUsed read and write that flag. The use handler checks
 * it before teleporting and sets it only after a successful teleport, and the tooltip adds a Used
 * line from the same flag.
 */
package privolia.item;

import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class PigEyeItem extends class_1792 {
    /**
     * Outer key for this item's compound inside the stack data; NBT_USED names the boolean stored
     * inside it.
     */
    public static final String NBT_KEY = "lootbound_sword_pig_eye";
    private static final String NBT_USED = "used";

    public PigEyeItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public static boolean isUsed(class_1799 stack) {
        // Falls back to an empty component when the stack has none, so a fresh stack reads as
        // unused.
        var data = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 root = data.method_57461();
        // Three cases give false: no NBT_KEY entry, an entry that cannot be read as a compound, or
        // a compound without the used boolean, e.g. an empty compound under NBT_KEY.
        if (!root.method_10545(NBT_KEY)) return false;
        class_2487 tag = root.method_10562(NBT_KEY).orElse(null);
        if (tag == null) return false;
        return tag.method_10577(NBT_USED).orElse(false);
    }

    public static void setUsed(class_1799 stack, boolean used) {
        var data = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 root = data.method_57461();
        // Reuses the existing compound so other keys under NBT_KEY survive; otherwise it starts an
        // empty one.
        class_2487 tag = root.method_10562(NBT_KEY).orElse(new class_2487());
        tag.method_10556(NBT_USED, used);
        root.method_10566(NBT_KEY, tag);
        // Stores the edited root on the stack as a new component in place of the previous value,
        // keeping root's other entries alongside the flag.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(root));
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The client returns the same result as a successful use without acting; the server checks
        // the rules and performs the teleport.
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        // The dimension check, heightmap lookup and teleport need the server-side world and player
        // types; any other pairing returns the pass result.
        if (!(world instanceof class_3218 serverWorld) || !(user instanceof class_3222 player)) {
            return class_1269.field_5811;
        }
        // Checked before the location rules, so a used eye gives this message wherever it is used.
        if (isUsed(stack)) {
            player.method_7353(
                    class_2561.method_43470("The Pig Eye is already used.")
                            .method_27692(class_124.field_1061),
                    true
            );
            return class_1269.field_5814;
        }
        // Compares the world's key against one fixed dimension key.
        if (!serverWorld.method_27983().equals(class_1937.field_25180)) {
            player.method_7353(
                    class_2561.method_43470("The Pig Eye only works in the Nether.")
                            .method_27692(class_124.field_1061),
                    true
            );
            return class_1269.field_5814;
        }
        class_2338 pos = player.method_24515();
        // Column height at the player's X and Z, from the heightmap type passed here.
        int topY = serverWorld.method_8624(
                class_2902.class_2903.field_13202,
                pos.method_10263(),
                pos.method_10260()
        );
        // A result of 0 or below is replaced with the world's own height value.
        if (topY <= 0) {
            topY = serverWorld.method_32819();
        }
        // The player must stand no more than 8 blocks below topY: with topY 127, Y 118 is refused
        // and Y 119 passes.
        if (pos.method_10264() < topY - 8) {
            player.method_7353(
                    class_2561.method_43470("Go up to the Nether ceiling to use the Pig Eye.")
                            .method_27692(class_124.field_1080),
                    true
            );
            return class_1269.field_5814;
        }
        double targetX = player.method_23317();
        double targetZ = player.method_23321();
        // Fixed height regardless of topY; X and Z are kept, so only the height changes.
        double targetY = 128.0;
        // An empty relative-flag set makes the coordinates absolute; the angle arguments come from
        // the player's current rotation.
        boolean ok = player.method_48105(
                serverWorld,
                targetX,
                targetY,
                targetZ,
                Set.of(),
                player.method_5705(1.0F),
                player.method_5695(1.0F),
                true
        );
        // The flag is set only on success, so after a failed teleport the eye can be used again.
        if (ok) {
            setUsed(stack, true);
            player.method_7353(
                    class_2561.method_43470("Boom! You are on the Nether roof.")
                            .method_27692(class_124.field_1065),
                    true
            );
            return class_1269.field_5812;
        }
        player.method_7353(
                class_2561.method_43470("Teleport failed.")
                        .method_27692(class_124.field_1061),
                true
        );
        return class_1269.field_5814;
    }

    @Override
    public void method_67187(
            class_1799 stack,
            class_1792.class_9635 context,
            class_10712 displayComponent,
            Consumer<class_2561> textConsumer,
            class_1836 type
    ) {
        textConsumer.accept(
                class_2561.method_43470("Pig Eye")
                        .method_27692(class_124.field_1076)
        );
        textConsumer.accept(
                class_2561.method_43470("Right-click near the Nether ceiling to teleport onto the roof.")
                        .method_27692(class_124.field_1080)
        );
        textConsumer.accept(
                class_2561.method_43470("One-time use.")
                        .method_27692(class_124.field_1063)
        );
        // Extra line driven by the same flag the use handler checks.
        if (isUsed(stack)) {
            textConsumer.accept(
                    class_2561.method_43470("Used")
                            .method_27692(class_124.field_1061)
            );
        }
    }
}

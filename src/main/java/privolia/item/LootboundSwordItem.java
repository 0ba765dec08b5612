/*
 * Defines the sword item, whose constructor passes fixed damage and speed values along with a
 * material constant into the settings. It also overrides two item hooks and the tooltip, which
 * appends two fixed lines of styled text. The kill rewards the tooltip promises are granted by the
 * death hook, which checks for this item in the killer's main hand.
 */
package privolia.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9886;

public class LootboundSwordItem extends class_1792 {

    private static final float EXTRA_DAMAGE = 8.0F;
    /**
     * Passed together with EXTRA_DAMAGE into the settings' weapon call in the constructor.
     */
    private static final float ATTACK_SPEED = -2.4F;

    public LootboundSwordItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, ignoring the stack's data.
        return true;
    }

    @Override
    public class_1799 method_7854() {
        // Builds a fresh one-item stack of this item on each call.
        return new class_1799(this);
    }

    @Override
    public void method_67187(
            class_1799 stack,
            class_1792.class_9635 context,
            class_10712 displayComponent,
            Consumer<class_2561> textConsumer,
            class_1836 type
    ) {
        // Both lines are fixed text and do not depend on the stack, context or tooltip type.
        textConsumer.accept(
                class_2561.method_43470("Slay mobs to receive powerful loot!")
                        .method_27692(class_124.field_1065)
        );
        textConsumer.accept(
                class_2561.method_43470("Each kill grants random OP rewards.")
                        .method_27692(class_124.field_1080)
        );
    }
}

/*
 * Sets up the mod when the loader calls onInitialize: for each of the two items it builds a
 * registry key under MOD_ID, then constructs and registers the item through registerItem. The
 * returned instances are kept in public static fields. The death hook compares against and spawns
 * these exact instances, and the item-group callback registered at the end adds them to a creative
 * tab.
 */
package privolia;

import java.util.function.Function;

import privolia.item.LootboundSwordItem;
import privolia.item.PigEyeItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LootboundSword implements ModInitializer {
    /**
     * Namespace for both item ids and the logger name, so changing it changes the ids of both
     * items.
     */
    public static final String MOD_ID = "lootbound-sword-bia2kkix";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize assigns them, so nothing may read these before initialization.
     */
    public static class_1792 LOOTBOUND_SWORD_ITEM;
    public static class_1792 PIG_EYE_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Lootbound Sword Mod!");

        // ========== 注册 Lootbound Sword ==========
        class_2960 SWORD_ID = class_2960.method_60655(MOD_ID, "privolia");
        // The key ties the id to the item registry; it is stamped into the settings and also used
        // to register, so both uses must agree.
        var SWORD_KEY = class_5321.method_29179(class_7924.field_41197, SWORD_ID);
        // The settings chain limits stacks to 1, and the factory turns the finished settings into
        // the item subclass.
        LOOTBOUND_SWORD_ITEM = registerItem(SWORD_KEY,
                LootboundSwordItem::new,
                new class_1792.class_1793().method_63686(SWORD_KEY).method_7889(1));

        // ========== 注册 Pig Eye ==========
        class_2960 PIG_ID = class_2960.method_60655(MOD_ID, "pig_eye");
        var PIG_KEY = class_5321.method_29179(class_7924.field_41197, PIG_ID);
        PIG_EYE_ITEM = registerItem(PIG_KEY,
                PigEyeItem::new,
                new class_1792.class_1793().method_63686(PIG_KEY).method_7889(1));

        // ========== 加入创造模式物品栏 ==========
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> {
                    // The lambda runs later, when the group's entries are built, and reads the
                    // static fields then, by which time they hold the registered items.
                    entries.method_45421(LOOTBOUND_SWORD_ITEM);
                    entries.method_45421(PIG_EYE_ITEM);
                });
    }

    // 通用的物品注册方法
    private static <T extends class_1792> T registerItem(
            class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory,
            class_1792.class_1793 properties
    ) {
        // The key is stamped into the settings before construction because the item is built from
        // these settings.
        class_1792.class_1793 withId = properties.method_63686(key);
        T item = factory.apply(withId);
        // Registers the item under that same key and returns the registered instance, which the
        // caller stores.
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}

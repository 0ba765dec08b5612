// Stand-in: DataComponentTypes.
package net.minecraft;

public class class_9334 {
    /**
     * A plain string, not a component type as in the game.
     */
    public static final Object field_49628 = "custom_data";
}

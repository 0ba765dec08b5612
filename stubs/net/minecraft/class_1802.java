// Stand-in: Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8477 = item(), field_8695 = item(), field_8620 = item(), field_8287 = item(), field_8463 = item(),
            field_8634 = item(), field_8894 = item(), field_8070 = item(), field_8815 = item(), field_27063 = item(), field_8207 = item(),
            field_8864 = item(), field_8614 = item(), field_8448 = item(), field_8175 = item();
    /**
     * These are unregistered items with no key, unlike the game's registered ones.
     */
    private static class_1792 item() { return new class_1792(new class_1792.class_1793()); }
}

// Stand-in: ItemStack, with its components.
package net.minecraft;

public class class_1799 extends java.util.HashMap<Object, Object> {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    /**
     * The count is final here; the game's stack count can change.
     */
    public final int count;
    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    public boolean method_7960() { return item == null || count <= 0; }
    public class_1792 method_7909() { return item; }
    public <T> T method_58695(Object type, T fallback) { return (T) getOrDefault(type, fallback); }
    public <T> T method_57379(Object type, T value) { return (T) put(type, value); }
}

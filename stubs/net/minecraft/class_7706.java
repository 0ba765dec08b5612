// Stand-in: ItemGroups.
package net.minecraft;

public class class_7706 {
    public static final class_5321<?> field_40202 = class_5321.method_29179(null, class_2960.method_60655("minecraft", "combat"));
}

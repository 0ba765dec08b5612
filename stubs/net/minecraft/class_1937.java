// Stand-in: World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = key("overworld"), field_25180 = key("the_nether");
    public final boolean field_9236;
    private final class_5321<class_1937> key;
    public final List<class_1297> entities = new ArrayList<>();
    public int topY, logicalHeight = 256;
    public class_1937(class_5321<class_1937> key, boolean isClient) { this.key = key; field_9236 = isClient; }
    private static class_5321<class_1937> key(String path) { return class_5321.method_29179(null, class_2960.method_60655("minecraft", path)); }
    public class_5321<class_1937> method_27983() { return key; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    /**
     * Ignores type, x and z and gives one topY for every column, unlike the game.
     */
    public int method_8624(class_2902.class_2903 type, int x, int z) { return topY; }
    public int method_32819() { return logicalHeight; }
}

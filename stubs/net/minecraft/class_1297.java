// Stand-in: Entity.
package net.minecraft;

import java.util.*;

public class class_1297 {
    public class_1937 world;
    public double x, y, z;
    public float yaw, pitch;
    private final Set<String> commandTags = new HashSet<>();
    public class_1297(class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public float method_5705(float tickDelta) { return yaw; }
    public float method_5695(float tickDelta) { return pitch; }
    public void method_18800(double x, double y, double z) {}
    public Set<String> method_5752() { return commandTags; }
    public boolean method_5780(String tag) { return commandTags.add(tag); }

    /**
     * This refuses any other world, where the game's method moves the entity between dimensions;
     * flags and resetCamera are ignored.
     */
    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
        if (world != this.world) return false;
        this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;
        return true;
    }
}

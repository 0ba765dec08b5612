// Stand-in: LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1657 attackingPlayer;
    public class_1799 mainHand = class_1799.field_8037;
    public class_1309(class_1937 world) { super(world); }
    public class_1657 method_66280() { return attackingPlayer; }
    public class_1799 method_5998(class_1268 hand) { return mainHand; }
    public class_1799 method_6047() { return mainHand; }
    /**
     * Empty here; the game's version drops the mob's loot.
     */
    public void method_6078(class_1282 source) {}
}

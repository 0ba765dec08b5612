// Stand-in: NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 extends HashMap<String, Object> {
    public boolean method_10545(String key) { return containsKey(key); }
    /**
     * Other value types throw ClassCastException here; the game returns an empty Optional.
     */
    public Optional<class_2487> method_10562(String key) { return Optional.ofNullable((class_2487) get(key)); }
    public Optional<Boolean> method_10577(String key) { return Optional.ofNullable((Boolean) get(key)); }
    public void method_10556(String key, boolean value) { put(key, value); }
    public class_2487 method_10566(String key, class_2487 value) { put(key, value); return value; }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        forEach((key, value) -> copy.put(key, value instanceof class_2487 compound ? compound.method_10553() : value));
        return copy;
    }
}

// Stand-in: @Unique.
package org.spongepowered.asm.mixin;

public @interface Unique {}

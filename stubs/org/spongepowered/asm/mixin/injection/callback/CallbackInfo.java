// Stand-in: CallbackInfo.
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Empty here; the library's CallbackInfo supports cancellation.
 */
public class CallbackInfo {}

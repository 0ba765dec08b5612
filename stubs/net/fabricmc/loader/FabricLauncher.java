// Stand-in: Fabric Loader; starts the mod, and applies its mixins at build time.
package net.fabricmc.loader;

import java.nio.file.*;

import com.google.gson.*;

import net.fabricmc.api.*;

import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class FabricLauncher {
    public static void launch(EnvType env) throws Exception {
        JsonObject entrypoints = json("fabric.mod.json").getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
        if (env == EnvType.CLIENT) for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();
    }

    /** Build time: applies the mixins to the classes in args[0]. */
    public static void main(String[] args) throws Exception {
        for (JsonElement configName : json("fabric.mod.json").getAsJsonArray("mixins")) {
            JsonObject config = json(configName.getAsString()), refmap = json(config.get("refmap").getAsString()).getAsJsonObject("mappings");
            for (JsonElement name : config.getAsJsonArray("mixins")) {
                Class<?> mixinClass = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
                String mixinName = Type.getInternalName(mixinClass), targetName = Type.getInternalName(mixinClass.getAnnotation(Mixin.class).value()[0]);
                ClassNode mixin = new ClassNode(), target = new ClassNode();
                new ClassReader(resource(mixinName + ".class")).accept(new ClassRemapper(mixin, new SimpleRemapper(mixinName, targetName)), 0);
                new ClassReader(resource(targetName + ".class")).accept(target, 0);
                if (target.methods.stream().anyMatch(m -> !m.name.startsWith("<") && mixin.methods.stream().anyMatch(own -> own.name.equals(m.name)))) continue; // woven by an earlier build
                target.fields.addAll(mixin.fields);
                mixin.methods.stream().filter(method -> !method.name.equals("<init>")).forEach(target.methods::add);
                for (java.lang.reflect.Method handler : mixinClass.getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    for (String method : inject == null ? new String[0] : inject.method()) {
                        String ref = refmap.getAsJsonObject(mixinName).get(method).getAsString();
                        // Any @At is ignored: the handler call always goes at the start of the
                        // method, whereas Mixin injects where @At points.
                        MethodNode into = target.methods.stream().filter(m -> ref.endsWith(";" + m.name + m.desc)).findFirst().orElseThrow(), call = new MethodNode();
                        GeneratorAdapter code = new GeneratorAdapter(call, into.access, into.name, into.desc);
                        code.loadThis();
                        code.loadArgs();
                        code.newInstance(Type.getType(CallbackInfo.class));
                        code.dup();
                        code.invokeConstructor(Type.getType(CallbackInfo.class), new Method("<init>", "()V"));
                        code.visitMethodInsn(Opcodes.INVOKESPECIAL, targetName, handler.getName(), Type.getMethodDescriptor(handler), false);
                        into.instructions.insert(call.instructions);
                    }
                }
                ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
                target.accept(writer);
                Files.write(Path.of(args[0], targetName + ".class"), writer.toByteArray());
            }
        }
    }

    /**
     * This needs a public no-arg constructor; Fabric's entrypoints also accept Class::member
     * references.
     */
    private static Object create(JsonElement name) throws Exception { return Class.forName(name.getAsString()).getConstructor().newInstance(); }

    private static java.io.InputStream resource(String name) { return FabricLauncher.class.getResourceAsStream("/" + name); }

    private static JsonObject json(String name) throws Exception { return JsonParser.parseString(new String(resource(name).readAllBytes(), "UTF-8")).getAsJsonObject(); }
}

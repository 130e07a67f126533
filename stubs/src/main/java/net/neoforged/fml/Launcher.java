// Stand-in for NeoForge's mod loading: the host's part of starting the mod (mod bus, mod list, @Mod constructor, client setup, data generation).
package net.neoforged.fml;

import com.evladex.enderite.neoforge.EnderiteNeoForge;
import java.nio.file.Path;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class Launcher {
    public static void main(String[] args) throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        String modId = EnderiteNeoForge.class.getAnnotation(Mod.class).value();
        ModList.get().loadedModIds().add(modId);
        new EnderiteNeoForge(modBus);
        // Only client setup is posted here, while NeoForge also posts common setup and registry
        // events before it.
        modBus.post(new FMLClientSetupEvent());
        BuiltInRegistries.REGISTRY.forEach(registry -> {
            long count = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
            if (count > 0) {
                System.out.println(registry.key().location() + ": " + count);
            }
        });
        if (args.length == 2 && args[0].equals("--data")) {
            GatherDataEvent event = new GatherDataEvent(Path.of(args[1]));
            modBus.post(event);
            event.getGenerator().run();
            System.out.println("Data generated into " + args[1]);
        }
    }
}

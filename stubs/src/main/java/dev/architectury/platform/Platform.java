// Replacement for Architectury API's dev.architectury.platform.Platform: answers from the mods the host loaded.
package dev.architectury.platform;

import net.neoforged.fml.ModList;

public final class Platform {
    public static boolean isModLoaded(String id) {
        return ModList.get().isLoaded(id);
    }
}

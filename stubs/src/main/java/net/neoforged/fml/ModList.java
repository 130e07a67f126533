// Stand-in for NeoForge's net.neoforged.fml.ModList: the ids of the mods the host loaded.
package net.neoforged.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loadedModIds = new LinkedHashSet<>();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loadedModIds.contains(modId);
    }

    /** The host's side: the set it fills with the mods it loaded. */
    public Set<String> loadedModIds() {
        return loadedModIds;
    }
}

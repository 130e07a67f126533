// Stand-in for NeoForge's net.neoforged.neoforge.common.data.ExistingFileHelper: vanilla files and tracked generated ones exist.
package net.neoforged.neoforge.common.data;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    /** pathPrefix names the kind of file, e.g. "models". */
    public boolean exists(ResourceLocation location, String pathPrefix) {
        // Every minecraft location counts as existing; NeoForge checks loaded resources.
        return location.getNamespace().equals("minecraft") || generated.contains(pathPrefix + "/" + location);
    }

    public void trackGenerated(ResourceLocation location, String pathPrefix) {
        generated.add(pathPrefix + "/" + location);
    }
}

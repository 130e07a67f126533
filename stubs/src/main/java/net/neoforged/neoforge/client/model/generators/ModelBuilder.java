// Stand-in for NeoForge's net.neoforged.neoforge.client.model.generators.ModelBuilder: parent, textures and render type of one model.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private ModelFile parent;
    private final Map<String, ResourceLocation> textures = new LinkedHashMap<>();
    private ResourceLocation renderType;

    protected ModelBuilder(ResourceLocation location) {
        super(location);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T parent(ModelFile parent) {
        this.parent = parent;
        return self();
    }

    /**
     * No check that the texture exists, unlike NeoForge's, which throws when no known resource
     * pack holds it.
     */
    public T texture(String key, ResourceLocation texture) {
        textures.put(key, texture);
        return self();
    }

    public T renderType(String renderType) {
        this.renderType = ResourceLocation.parse(renderType);
        return self();
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) {
            json.addProperty("parent", parent.getLocation().toString());
        }
        if (!textures.isEmpty()) {
            json.add("textures", DataProvider.toJson(textures));
        }
        if (renderType != null) {
            json.addProperty("render_type", renderType.toString());
        }
        return json;
    }
}

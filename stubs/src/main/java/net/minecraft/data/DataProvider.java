// Stand-in for Minecraft's net.minecraft.data.DataProvider: a provider run by the generator, plus the reflective JSON writer the providers share.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public interface DataProvider {
    /**
     * The game's run takes a CachedOutput and returns a CompletableFuture; this one writes
     * synchronously and signals failure by throwing.
     */
    void run() throws IOException;

    String getName();

    /** Writes each entry as pretty JSON to <output>/<pack>/<namespace>/<kind>/<path>.json. */
    static void saveAll(PackOutput output, String pack, String kind, Map<ResourceLocation, ?> entries) throws IOException {
        for (Map.Entry<ResourceLocation, ?> entry : entries.entrySet()) {
            ResourceLocation id = entry.getKey();
            Path path = output.getOutputFolder().resolve(pack + "/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json");
            Files.createDirectories(path.getParent());
            Files.writeString(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(toJson(entry.getValue())));
        }
    }

    @SuppressWarnings("unchecked")
    static JsonElement toJson(Object value) {
        if (value instanceof Optional<?> optional) {
            value = optional.orElse(null);
        }
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement json) {
            return json;
        }
        if (value instanceof Boolean bool) {
            return new JsonPrimitive(bool);
        }
        if (value instanceof Number number) {
            return new JsonPrimitive(number);
        }
        if (value instanceof Enum<?> constant) {
            return new JsonPrimitive(constant.name().toLowerCase(Locale.ROOT));
        }
        if (value instanceof ResourceKey<?> key) {
            return new JsonPrimitive(key.location().toString());
        }
        if (value instanceof TagKey<?> tag) {
            return new JsonPrimitive("#" + tag.location());
        }
        if (value instanceof HolderSet.Named<?> named) {
            return new JsonPrimitive("#" + named.key().location());
        }
        if (value instanceof Holder<?> holder) {
            return holder.unwrapKey().<JsonElement>map(DataProvider::toJson).orElseGet(() -> toJson(holder.value()));
        }
        if (value instanceof Component component) {
            return new JsonPrimitive(component.getString());
        }
        if (value instanceof BlockState state) {
            Map<String, Object> properties = new TreeMap<>();
            state.getValues().forEach((property, propertyValue) -> properties.put(property.getName(), propertyValue));
            JsonObject json = new JsonObject();
            json.add("Name", toJson(state.getBlock()));
            json.add("Properties", toJson(properties));
            return json;
        }
        if (value instanceof Map<?, ?> map) {
            JsonObject json = new JsonObject();
            map.forEach((key, entry) -> {
                JsonElement name = toJson(key);
                json.add(name.isJsonPrimitive() ? name.getAsString() : String.valueOf(key), toJson(entry));
            });
            return json;
        }
        if (value instanceof Iterable<?> iterable) {
            JsonArray array = new JsonArray();
            iterable.forEach(element -> array.add(toJson(element)));
            return array;
        }
        if (value.getClass().isArray()) {
            JsonArray array = new JsonArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.add(toJson(Array.get(value, i)));
            }
            return array;
        }
        if (value instanceof ResourceLocation || value.getClass().getName().startsWith("java.")) {
            return new JsonPrimitive(value.toString());
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            ResourceLocation id = ((Registry<Object>) registry).getKey(value);
            if (id != null) {
                return new JsonPrimitive(id.toString());
            }
        }
        JsonObject json = new JsonObject();
        addFields(value.getClass(), value, json);
        return json;
    }

    private static void addFields(Class<?> type, Object value, JsonObject json) {
        if (type.getName().startsWith("java.")) {
            return;
        }
        addFields(type.getSuperclass(), value, json);
        for (Field field : type.getDeclaredFields()) {
            if (!field.isSynthetic() && (field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                field.setAccessible(true);
                try {
                    json.add(field.getName(), toJson(field.get(value)));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}

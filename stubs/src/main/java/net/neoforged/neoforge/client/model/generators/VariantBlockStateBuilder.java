// Stand-in for NeoForge's net.neoforged.neoforge.client.model.generators.VariantBlockStateBuilder: the models of a block's states, by variant key.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<String, ConfiguredModel[]> models = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        return forAllStatesExcept(mapper);
    }

    /** The key lists the properties not ignored, sorted by name ("" when none); one model set per key. */
    public VariantBlockStateBuilder forAllStatesExcept(Function<BlockState, ConfiguredModel[]> mapper, Property<?>... ignored) {
        List<Property<?>> properties = owner.getStateDefinition().getProperties().stream().filter(property -> !List.of(ignored).contains(property))
                .sorted(Comparator.comparing((Property<?> property) -> property.getName())).toList();
        for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
            String key = properties.stream().map(property -> property.getName() + "=" + valueName(state, property)).collect(Collectors.joining(","));
            models.computeIfAbsent(key, k -> mapper.apply(state));
        }
        return this;
    }

    private static <T extends Comparable<T>> String valueName(BlockState state, Property<T> property) {
        return property.getName(state.getValue(property));
    }

    public JsonObject toJson() {
        JsonObject variants = new JsonObject();
        models.forEach((key, configured) -> {
            JsonArray array = new JsonArray();
            for (ConfiguredModel model : configured) {
                array.add(model.toJSON());
            }
            variants.add(key, array.size() == 1 ? array.get(0) : array);
        });
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }
}

// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeProvider: writes each recipe to data/<ns>/recipe/<path>.json, failing on a duplicate id.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
    }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();
        // Only recipe JSON is written, while the real provider also saves an unlock advancement
        // per recipe.
        buildRecipes((id, recipe, conditions) -> {
            JsonObject json = DataProvider.toJson(recipe).getAsJsonObject();
            if (conditions.length > 0) {
                // Each condition is written as its type alone, unlike NeoForge, which encodes the
                // condition's fields too.
                json.add("neoforge:conditions", DataProvider.toJson(Arrays.stream(conditions).map(condition -> Map.of("type",
                        Objects.requireNonNull(NeoForgeRegistries.CONDITION_SERIALIZERS.getKey(condition.codec()), "Unregistered condition " + condition))).toList()));
            }
            if (recipes.putIfAbsent(id, json) != null) {
                throw new IllegalStateException("Duplicate recipe " + id);
            }
        });
        DataProvider.saveAll(output, "data", "recipe", recipes);
    }

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) {
        return InventoryChangeTrigger.TriggerInstance.hasItems(item);
    }

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(TagKey<Item> tag) {
        return InventoryChangeTrigger.TriggerInstance.hasItems(ItemPredicate.Builder.item().of(tag).build());
    }

    protected static String getItemName(ItemLike item) {
        return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath();
    }

    @Override
    public String getName() {
        return "Recipes";
    }
}

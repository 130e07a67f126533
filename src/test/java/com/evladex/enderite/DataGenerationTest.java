/*
 * Checks the generated data pack under TestHost.DATA by reading its JSON files directly: block
 * states and models, recipes, loot tables, advancements, tags, enchantments, trim material and
 * worldgen files. A second test runs a DataGenerator into a temporary folder with a recipe
 * provider that adds two recipes meant to share one id, and expects the run to fail. The helpers
 * resolve paths relative to the data root and add the .json suffix themselves.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.neoforge.providers.custom.ExtendedRecipeProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

@ExtendWith(TestHost.class)
class DataGenerationTest {
    @Test
    void writesTheModsData() throws IOException {
        // Each of the 11 block states must have an item model. The model id of each variant is
        // split at the colon into namespace and path and must name an existing model file.
        List<String> states = names("assets/enderite/blockstates");
        assertEquals(11, states.size());
        for (String state : states) {
            assertTrue(Files.exists(TestHost.DATA.resolve("assets/enderite/models/item/" + state + ".json")), state);
            for (Map.Entry<String, JsonElement> variant : json("assets/enderite/blockstates/" + state).getAsJsonObject("variants").entrySet()) {
                // Every model id must carry a namespace; without a colon, split gives one element
                // and model[1] throws.
                String[] model = variant.getValue().getAsJsonObject().get("model").getAsString().split(":");
                assertTrue(Files.exists(TestHost.DATA.resolve("assets/" + model[0] + "/models/" + model[1] + ".json")), state);
            }
        }

        JsonObject ingot = json("data/enderite/recipe/enderite_ingot");
        assertEquals("minecraft:crafting_shapeless", ingot.get("type").getAsString());
        assertEquals("enderite:enderite_ingot", ingot.get("result").getAsString());
        // Counts each ingredient by the first entry in its items array. The recipe must therefore
        // use 4 scrap, 2 diamonds, 2 ender pearls and 1 shard, in any order.
        assertEquals(Map.of("enderite:enderite_scrap", 4L, "minecraft:diamond", 2L, "minecraft:ender_pearl", 2L, "enderite:ender_crystal_shard", 1L),
                ingot.getAsJsonArray("ingredients").asList().stream().map(i -> i.getAsJsonObject().getAsJsonArray("items").get(0).getAsString())
                        .collect(Collectors.groupingBy(Function.identity(), Collectors.counting())));
        assertEquals("minecraft:smelting", json("data/enderite/recipe/enderite_scrap_from_smelting_raw_enderite").get("type").getAsString());
        JsonObject elytra = json("data/enderite/recipe/enderite_elytra_chestplate_smithing");
        assertEquals("minecraft:smithing_transform", elytra.get("type").getAsString());
        // The enderite elytra smithing recipe carries a NeoForge condition; the gilded variant
        // made from the golden core carries none.
        assertEquals("enderite:elytra_chestplate_crafting", elytra.getAsJsonArray("neoforge:conditions").get(0).getAsJsonObject().get("type").getAsString());
        assertFalse(json("data/enderite/recipe/gilded_enderite_elytra_chestplate_smithing_from_golden_core").has("neoforge:conditions"));

        // The entries of the first pool, in file order: the ore itself, then raw enderite.
        assertEquals(List.of("enderite:enderite_ore", "enderite:raw_enderite"), json("data/enderite/loot_table/blocks/enderite_ore").getAsJsonArray("pools")
                .get(0).getAsJsonObject().getAsJsonArray("entries").asList().stream().map(e -> e.getAsJsonObject().get("item").getAsString()).toList());
        // The budding crystal has no loot table file.
        assertFalse(Files.exists(TestHost.DATA.resolve("data/enderite/loot_table/blocks/budding_ender_crystal.json")));
        assertTrue(names("data/enderite/advancement/end").contains("obtain_enderite_ingot"));

        // itemTag flattens nested tags, so items reached through a referenced tag count toward the
        // set.
        assertTrue(itemTag("enderite:enderite_items").containsAll(List.of("enderite:enderite_ingot", "enderite:enderite_helmet", "enderite:gilded_enderite_sword",
                "enderite:gilded_enderite_pickaxe", "enderite:gilded_enderite_axe", "enderite:gilded_enderite_shovel", "enderite:gilded_enderite_hoe")));
        // names sorts the file names, so this comparison does not depend on directory listing
        // order.
        assertEquals(List.of("night_vision", "no_gravity", "void_floating"), names("data/enderite/enchantment"));
        assertFalse(names("data/minecraft/tags/enchantment").isEmpty());
        assertEquals("enderite:enderite_ingot", json("data/enderite/trim_material/enderite").get("ingredient").getAsString());
        assertEquals(4, names("data/enderite/worldgen/configured_feature").size());
        assertEquals(4, names("data/enderite/worldgen/placed_feature").size());
        assertEquals(List.of("enderite_fossil", "enderite_fossil_rot"), names("data/enderite/worldgen/processor_list"));
        assertEquals(List.of("enderite:enderite_fossil_placed"), json("data/enderite/neoforge/biome_modifier/add_enderite_fossil").getAsJsonArray("features")
                .asList().stream().map(JsonElement::getAsString).toList());
        assertEquals(4, names("data/enderite/neoforge/biome_modifier").size());
    }

    @Test
    void secondRecipeUnderOneIdFailsTheRun(@TempDir Path dir) {
        DataGenerator generator = new DataGenerator(new PackOutput(dir));
        generator.addProvider(true, new ExtendedRecipeProvider(generator.getPackOutput(), CompletableFuture.completedFuture(TestHost.REGISTRIES), "enderite") {
            @Override
            protected void buildRecipes(RecipeOutput output) {
                shapelessCraftingRecipe(output, RecipeCategory.MISC, ModItems.ENDERITE_NUGGET.get(), 9, "a", ModItems.ENDERITE_INGOT.get());
                shapelessCraftingRecipe(output, RecipeCategory.MISC, ModItems.ENDERITE_NUGGET.get(), 9, "b", ModItems.ENDERITE_INGOT.get());
            }
        });
        assertThrows(IllegalStateException.class, generator::run);
    }

    private static JsonObject json(String path) throws IOException {
        return JsonParser.parseString(Files.readString(TestHost.DATA.resolve(path + ".json"))).getAsJsonObject();
    }

    /**
     * Lists only direct children whose names end in .json, strips the suffix and sorts the result.
     * Try-with-resources closes the directory stream; replace removes every ".json" in a name, not
     * just the final one.
     */
    private static List<String> names(String dir) throws IOException {
        try (Stream<Path> files = Files.list(TestHost.DATA.resolve(dir))) {
            return files.map(f -> f.getFileName().toString()).filter(f -> f.endsWith(".json")).map(f -> f.replace(".json", "")).sorted().toList();
        }
    }

    /**
     * Maps an id such as enderite:enderite_items to data/enderite/tags/item/enderite_items.json.
     * Entries that start with # are nested tags, read recursively and merged into the set, so
     * duplicates collapse.
     */
    private static Set<String> itemTag(String id) throws IOException {
        String[] tag = id.split(":");
        Set<String> items = new HashSet<>();
        for (JsonElement value : json("data/" + tag[0] + "/tags/item/" + tag[1]).getAsJsonArray("values")) {
            String entry = value.getAsString();
            if (entry.startsWith("#")) {
                items.addAll(itemTag(entry.substring(1)));
            } else {
                items.add(entry);
            }
        }
        return items;
    }
}

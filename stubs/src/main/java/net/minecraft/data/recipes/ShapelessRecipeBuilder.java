// Stand-in for Minecraft's net.minecraft.data.recipes.ShapelessRecipeBuilder: keeps the shapeless recipe as plain data.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.advancements.Criterion;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder implements RecipeBuilder {
    private final String type = "minecraft:crafting_shapeless";
    private final RecipeCategory category;
    private String group;
    private final List<Ingredient> ingredients = new ArrayList<>();
    private final Item result;
    private final int count;
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.asItem();
        this.count = count;
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    public ShapelessRecipeBuilder requires(Ingredient ingredient) {
        return requires(ingredient, 1);
    }

    /**
     * A negative quantity makes Collections.nCopies throw, where the real builder's loop adds
     * nothing, and saving with no criterion throws only in the real builder.
     */
    public ShapelessRecipeBuilder requires(Ingredient ingredient, int quantity) {
        ingredients.addAll(Collections.nCopies(quantity, ingredient));
        return this;
    }

    public ShapelessRecipeBuilder group(String group) {
        this.group = group;
        return this;
    }

    public ShapelessRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public Item getResult() {
        return result;
    }
}

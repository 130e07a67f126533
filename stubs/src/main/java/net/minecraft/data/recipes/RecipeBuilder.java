// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeBuilder: a builder hands itself, as plain data, to a RecipeOutput.
package net.minecraft.data.recipes;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public interface RecipeBuilder {
    Item getResult();

    default void save(RecipeOutput output, ResourceLocation id) {
        output.accept(id, this);
    }

    default void save(RecipeOutput output, String id) {
        // Unlike Minecraft, an id equal to the default one is accepted.
        save(output, ResourceLocation.parse(id));
    }

    default void save(RecipeOutput output) {
        save(output, BuiltInRegistries.ITEM.getKey(getResult()));
    }
}

// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeOutput (with NeoForge's conditions): takes each built recipe under its id.
package net.minecraft.data.recipes;

import java.util.Arrays;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.conditions.ICondition;

public interface RecipeOutput {
    /**
     * This takes no advancement, unlike Minecraft's accept.
     */
    void accept(ResourceLocation id, Object recipe, ICondition... conditions);

    default RecipeOutput withConditions(ICondition... conditions) {
        return (id, recipe, more) -> accept(id, recipe, Stream.concat(Arrays.stream(conditions), Arrays.stream(more)).toArray(ICondition[]::new));
    }
}

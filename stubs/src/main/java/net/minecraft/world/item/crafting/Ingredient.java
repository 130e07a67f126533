// Stand-in for Minecraft's net.minecraft.world.item.crafting.Ingredient: a list of items or one item tag.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
    public final List<Item> items;
    public final TagKey<Item> tag;

    private Ingredient(List<Item> items, TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList(), null);
    }

    public static Ingredient of(ItemStack... stacks) {
        return new Ingredient(Arrays.stream(stacks).map(ItemStack::getItem).toList(), null);
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(List.of(), tag);
    }

    public ItemStack[] getItems() {
        Stream<Item> matching = tag == null ? items.stream() : BuiltInRegistries.ITEM.asLookup().getOrThrow(tag).stream().map(Holder::value);
        return matching.map(ItemStack::new).toArray(ItemStack[]::new);
    }

    /**
     * A null stack throws here, and an ingredient without items or tag matches nothing, where
     * Minecraft's empty ingredient matches an empty stack.
     */
    public boolean test(ItemStack stack) {
        return tag != null ? stack.is(tag) : items.contains(stack.getItem());
    }
}

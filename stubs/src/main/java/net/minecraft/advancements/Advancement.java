// Stand-in for Minecraft's net.minecraft.advancements.Advancement: plain data built by its Builder.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public record Advancement(Optional<ResourceLocation> parent, Optional<DisplayInfo> display, AdvancementRewards rewards,
        Map<String, Criterion<?>> criteria, AdvancementRequirements requirements) {
    public static class Builder {
        private Optional<ResourceLocation> parent = Optional.empty();
        private Optional<DisplayInfo> display = Optional.empty();
        private AdvancementRewards rewards = new AdvancementRewards(0);
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        private AdvancementRequirements.Strategy requirementsStrategy = AdvancementRequirements.Strategy.AND;

        public static Builder advancement() {
            return new Builder();
        }

        public Builder parent(AdvancementHolder parent) {
            return parent(parent.id());
        }

        public Builder parent(ResourceLocation parent) {
            this.parent = Optional.of(parent);
            return this;
        }

        public Builder display(ItemLike icon, Component title, Component description, ResourceLocation background, AdvancementType type,
                boolean showToast, boolean announceChat, boolean hidden) {
            // Keeps the bare item as the icon, where Minecraft's display wraps it in an ItemStack.
            display = Optional.of(new DisplayInfo(icon.asItem(), title, description, Optional.ofNullable(background), type, showToast, announceChat, hidden));
            return this;
        }

        public Builder rewards(AdvancementRewards.Builder rewards) {
            this.rewards = rewards.build();
            return this;
        }

        public Builder addCriterion(String key, Criterion<?> criterion) {
            criteria.put(key, criterion);
            return this;
        }

        public Builder requirements(AdvancementRequirements.Strategy strategy) {
            requirementsStrategy = strategy;
            return this;
        }

        /**
         * Saves even with no criteria, while Minecraft's builder throws an IllegalStateException
         * in that case.
         */
        public AdvancementHolder save(Consumer<AdvancementHolder> output, String id) {
            AdvancementHolder holder = new AdvancementHolder(ResourceLocation.parse(id),
                    new Advancement(parent, display, rewards, criteria, requirementsStrategy.create(criteria.keySet())));
            output.accept(holder);
            return holder;
        }
    }
}

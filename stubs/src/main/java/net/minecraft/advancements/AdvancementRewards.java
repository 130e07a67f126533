// Stand-in for Minecraft's net.minecraft.advancements.AdvancementRewards: only the experience reward the mod gives.
package net.minecraft.advancements;

public record AdvancementRewards(int experience) {
    public static class Builder {
        private int experience;

        public static Builder experience(int experience) {
            Builder builder = new Builder();
            builder.experience = experience;
            return builder;
        }

        public AdvancementRewards build() {
            return new AdvancementRewards(experience);
        }
    }
}

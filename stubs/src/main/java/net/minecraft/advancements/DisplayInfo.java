// Stand-in for Minecraft's net.minecraft.advancements.DisplayInfo: how an advancement shows, plain data.
package net.minecraft.advancements;

import java.util.Optional;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public record DisplayInfo(Item icon, Component title, Component description, Optional<ResourceLocation> background, AdvancementType frame,
        boolean showToast, boolean announceChat, boolean hidden) {
}

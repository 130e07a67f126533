// Replacement for Architectury API's dev.architectury.registry.client.rendering.RenderTypeRegistry: keeps the render type per block for the host.
package dev.architectury.registry.client.rendering;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;

public final class RenderTypeRegistry {
    private static final Map<Block, RenderType> TYPES = new HashMap<>();

    public static void register(RenderType type, Block... blocks) {
        for (Block block : blocks) {
            // Only stored here; Architectury passes the render type on to the game.
            TYPES.put(block, type);
        }
    }

    public static RenderType getRenderType(Block block) {
        return TYPES.get(block);
    }
}

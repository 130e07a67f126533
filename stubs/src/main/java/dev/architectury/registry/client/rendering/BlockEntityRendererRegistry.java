// Replacement for Architectury API's dev.architectury.registry.client.rendering.BlockEntityRendererRegistry: keeps the renderer provider per block-entity type for the host.
package dev.architectury.registry.client.rendering;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class BlockEntityRendererRegistry {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    /**
     * Only records the provider; Architectury hands it to the loader's renderer registration.
     */
    public static <T extends BlockEntity> void register(BlockEntityType<T> type, BlockEntityRendererProvider<? super T> provider) {
        PROVIDERS.put(type, provider);
    }

    @SuppressWarnings("unchecked")
    public static <T extends BlockEntity> BlockEntityRendererProvider<? super T> getProvider(BlockEntityType<T> type) {
        return (BlockEntityRendererProvider<? super T>) PROVIDERS.get(type);
    }
}

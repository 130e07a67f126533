// Stand-in for Minecraft's net.minecraft.world.level.block.AmethystBlock.
package net.minecraft.world.level.block;

public class AmethystBlock extends Block {
    public AmethystBlock(Properties properties) {
        super(properties);
    }
}

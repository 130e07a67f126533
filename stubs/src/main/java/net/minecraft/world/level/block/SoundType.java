// Stand-in for Minecraft's net.minecraft.world.level.block.SoundType: named sound sets; sounds have no effect here.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType STONE = new SoundType();
    public static final SoundType ANCIENT_DEBRIS = new SoundType();
    public static final SoundType NETHERITE_BLOCK = new SoundType();
    public static final SoundType AMETHYST = new SoundType();
    public static final SoundType AMETHYST_CLUSTER = new SoundType();
    public static final SoundType LARGE_AMETHYST_BUD = new SoundType();
    public static final SoundType MEDIUM_AMETHYST_BUD = new SoundType();
    public static final SoundType SMALL_AMETHYST_BUD = new SoundType();
}

// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.templatesystem.ProtectedBlockProcessor: plain data, named by its JSON key.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ProtectedBlockProcessor extends StructureProcessor {
    public final TagKey<Block> value;

    public ProtectedBlockProcessor(TagKey<Block> value) {
        this.value = value;
    }
}

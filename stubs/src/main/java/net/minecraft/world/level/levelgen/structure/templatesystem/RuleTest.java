// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest: base of the rule test data.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}

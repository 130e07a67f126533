// Stand-in for NeoForge's net.neoforged.neoforge.common.conditions.IConditionBuilder: none of its helpers are called.
package net.neoforged.neoforge.common.conditions;

public interface IConditionBuilder {
}

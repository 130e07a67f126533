// Stand-in for Minecraft's net.minecraft.client.model.ElytraModel: the wings model, no parts.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class ElytraModel<T extends LivingEntity> extends EntityModel<T> {
}

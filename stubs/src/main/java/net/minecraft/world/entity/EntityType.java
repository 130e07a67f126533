// Stand-in for Minecraft's net.minecraft.world.entity.EntityType: a marker per kind of entity.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = new EntityType<>();
    public static final EntityType<ThrownEnderpearl> ENDER_PEARL = new EntityType<>();
    public static final EntityType<EnderMan> ENDERMAN = new EntityType<>();
    public static final EntityType<Endermite> ENDERMITE = new EntityType<>();
    public static final EntityType<Player> PLAYER = new EntityType<>();
}

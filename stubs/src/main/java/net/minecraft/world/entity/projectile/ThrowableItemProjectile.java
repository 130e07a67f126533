// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ThrowableItemProjectile: an owner, a stack and a launch.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Entity {
    private final Entity owner;
    private ItemStack item = ItemStack.EMPTY;

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        super(type, level);
        this.owner = shooter;
        setPos(shooter.getX(), shooter.getEyePosition(1.0F).y - 0.1, shooter.getZ());
    }

    public Entity getOwner() {
        return owner;
    }

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack item) {
        this.item = item.copy();
    }

    /**
     * Ignores inaccuracy and the shooter's motion; Minecraft adds random spread and the shooter's
     * movement.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        double radians = Math.PI / 180.0;
        Vec3 direction = new Vec3(-Math.sin(yRot * radians) * Math.cos(xRot * radians), -Math.sin((xRot + zOffset) * radians), Math.cos(yRot * radians) * Math.cos(xRot * radians));
        setDeltaMovement(direction.scale(velocity));
    }
}

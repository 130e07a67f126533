// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents: the sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * Events are built without registering them, and the netherite holder is direct; Minecraft
 * registers each one.
 */
public class SoundEvents {
    public static final SoundEvent BOTTLE_FILL_DRAGONBREATH = create("item.bottle.fill_dragonbreath");
    public static final SoundEvent ENDER_EYE_DEATH = create("entity.ender_eye.death");
    public static final SoundEvent ENDERMAN_TELEPORT = create("entity.enderman.teleport");
    public static final SoundEvent ENDER_PEARL_THROW = create("entity.ender_pearl.throw");
    public static final SoundEvent RESPAWN_ANCHOR_CHARGE = create("block.respawn_anchor.charge");
    public static final SoundEvent RESPAWN_ANCHOR_SET_SPAWN = create("block.respawn_anchor.set_spawn");
    public static final Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = Holder.direct(create("item.armor.equip_netherite"));

    private static SoundEvent create(String name) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
    }
}

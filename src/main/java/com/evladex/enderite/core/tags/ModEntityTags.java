/*
 * Defines one entity-type tag key, built at class load through a TagUtilities helper bound to the
 * entity type registry.
 */
package com.evladex.enderite.core.tags;

import com.evladex.configapi.api.TagUtilities;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class ModEntityTags {
    public static final TagUtilities<EntityType<?>> ENTITY_TYPE_TAGS = TagUtilities.create("enderite", Registries.ENTITY_TYPE);

    public static final TagKey<EntityType<?>> ENDER = ENTITY_TYPE_TAGS.commonTag("ender");
}

/*
 * Bootstraps the mod. It registers the client and common configs under the mod id, then registers
 * the deferred registries for blocks, items, data components, block entities and creative tabs,
 * and finally attaches the gameplay event listeners.
 */
package com.evladex.enderite;

import com.evladex.configapi.config.Config;
import com.evladex.configapi.config.ConfigRegister;
import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.init.ModBlockEntities;
import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModCreativeModeTabs;
import com.evladex.enderite.core.init.ModDataComponents;
import com.evladex.enderite.core.init.ModItems;
import com.mojang.logging.LogUtils;

import org.slf4j.Logger;

public class Enderite {
    public static final String MOD_ID = "enderite";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The configs are registered before EnderiteEvents attaches listeners, and those listeners
     * read CommonConfig values whenever their events fire.
     */
    public static void init() {
        ConfigRegister.get().registerConfig(Config.ConfigType.CLIENT, ClientConfig::new, MOD_ID);
        ConfigRegister.get().registerConfig(Config.ConfigType.COMMON, CommonConfig::new, MOD_ID);
        ModBlocks.BLOCKS.register();
        ModItems.ITEMS.register();
        ModDataComponents.DATA_COMPONENT_TYPES.register();
        ModBlockEntities.BLOCK_ENTITIES.register();
        ModCreativeModeTabs.CREATIVE_MODE_TABS.register();
        EnderiteEvents.registerEvents();
    }
}

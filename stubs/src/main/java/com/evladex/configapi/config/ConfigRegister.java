// Replacement for the config API's com.evladex.configapi.config.ConfigRegister: builds a config and loads its file under config/.
package com.evladex.configapi.config;

import java.nio.file.Path;
import java.util.Locale;
import java.util.function.Supplier;

public final class ConfigRegister {
    private static final ConfigRegister INSTANCE = new ConfigRegister();

    public static ConfigRegister get() {
        return INSTANCE;
    }

    public void registerConfig(Config.ConfigType type, Supplier<IConfigurator> configurator, String modid) {
        ConfigBuilder builder = new ConfigBuilder();
        configurator.get().configure(builder);
        builder.load(Path.of("config", modid + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"));
    }
}

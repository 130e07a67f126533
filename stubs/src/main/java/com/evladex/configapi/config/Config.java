// Replacement for the config API's com.evladex.configapi.config.Config: the config types a mod can register.
package com.evladex.configapi.config;

public final class Config {
    public enum ConfigType {
        CLIENT, COMMON, SERVER
    }
}

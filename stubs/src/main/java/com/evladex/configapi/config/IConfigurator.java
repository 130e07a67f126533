// Replacement for the config API's com.evladex.configapi.config.IConfigurator: a mod's config definition.
package com.evladex.configapi.config;

public interface IConfigurator {
    void configure(ConfigBuilder builder);
}

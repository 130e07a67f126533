/*
 * Defines the client-side boolean options. configure binds each static field to a named entry with
 * a comment and a default, so every field stays null until configure has run and must not be read
 * before that.
 */
package com.evladex.enderite.configs;

import com.evladex.configapi.config.ConfigBuilder;
import com.evladex.configapi.config.ConfigValueTypes.BooleanValue;
import com.evladex.configapi.config.IConfigurator;

public class ClientConfig implements IConfigurator {

    public static BooleanValue EnderiteItemTooltips;
    public static BooleanValue EnderiteSwordChargesInfo;
    public static BooleanValue EnderiteElytraChestplateUseCapeTexture;
    public static BooleanValue EnderiteElytraChestplateUseCustomTexture;

    @Override
    public void configure(ConfigBuilder builder) {
        EnderiteItemTooltips = builder.comment("If false, then Enderite Items show no extra tooltips.")
                .define("EnderiteItemTooltips", true);

        EnderiteSwordChargesInfo = builder.comment("If false, then the Enderite Sword tooltip does not explain the teleport charges.")
                .define("EnderiteSwordChargesInfo", true);

        // Each key passed to define matches its field's name. Of the four entries, only this one
        // defaults to false.
        EnderiteElytraChestplateUseCapeTexture = builder.comment("If true, then the Elytra Chestplate wings use the player's elytra or cape texture, if there is one.")
                .define("EnderiteElytraChestplateUseCapeTexture", false);

        EnderiteElytraChestplateUseCustomTexture = builder.comment("If false, then the Elytra Chestplate wings use the vanilla elytra texture.")
                .define("EnderiteElytraChestplateUseCustomTexture", true);
    }
}

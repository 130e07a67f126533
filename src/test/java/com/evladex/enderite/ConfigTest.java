/*
 * Checks the config round trip. After a reset, both config files hold a line for every public
 * ConfigValue field with its current value, and values set through TestHost are what getValue
 * returns afterwards. Further tests check that an edited value changes game behaviour and that
 * unreadable or out-of-range input falls back to the default.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.configapi.config.Config.ConfigType;
import com.evladex.configapi.config.ConfigValueTypes.ConfigValue;
import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.init.ModItems;
import dev.architectury.event.events.common.EntityEvent;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(TestHost.class)
class ConfigTest {
    @Test
    void firstStartWritesDefaultsAndNextStartReadsThemBack() throws Exception {
        // Starts from a reset so that the written files hold the values checked below.
        TestHost.resetConfigs();
        assertWritesEveryKey(ClientConfig.class, ConfigType.CLIENT);
        assertWritesEveryKey(CommonConfig.class, ConfigType.COMMON);
        List<String> common = Files.readAllLines(TestHost.configFile(ConfigType.COMMON));
        // Keys that contain a space are quoted in the file, as in the crystal shard chance line.
        assertTrue(common.containsAll(List.of("EnderiteArmorDurabilityMultiplier = 42", "EnderiteSwordTeleportRange = 20.0", "\"Ender CrystalShardInChestChance\" = 0.075")));

        TestHost.setConfig(ConfigType.COMMON, "EnderiteSwordTeleportCooldown", 7);
        TestHost.setConfig(ConfigType.CLIENT, "EnderiteItemTooltips", false);
        assertEquals(7, CommonConfig.EnderiteSwordTeleportCooldown.getValue());
        // A key that was not set keeps its default of 32.
        assertEquals(32, CommonConfig.EnderiteSwordChargesLimit.getValue());
        assertFalse(ClientConfig.EnderiteItemTooltips.getValue());
    }

    @Test
    void editedValueChangesBehaviour() {
        // An ingot is passed through the entity-add event; by default the test expects it to end
        // up with no gravity.
        assertTrue(drop().isNoGravity());
        TestHost.setConfig(ConfigType.COMMON, "EnderiteItemsHaveNoGravity", false);
        assertFalse(drop().isNoGravity());
    }

    @Test
    void unparsableOrOutOfRangeValueFallsBackToDefault() {
        // A non-number and the out-of-range 101 both read back as the default 5; the non-boolean
        // "maybe" reads back as true.
        TestHost.setConfig(ConfigType.COMMON, "EnderCrystalGrowSpeed", "fast");
        assertEquals(5, CommonConfig.EnderCrystalGrowSpeed.getValue());
        TestHost.setConfig(ConfigType.COMMON, "EnderCrystalGrowSpeed", 101);
        assertEquals(5, CommonConfig.EnderCrystalGrowSpeed.getValue());
        TestHost.setConfig(ConfigType.COMMON, "EnderiteItemsHaveNoGravity", "maybe");
        assertTrue(CommonConfig.EnderiteItemsHaveNoGravity.getValue());
    }

    /**
     * Reads every public field with field.get(null), which needs the fields to be static, and
     * casts each to ConfigValue. It expects a line of the form key = value, with keys that contain
     * a space wrapped in quotes.
     */
    private static void assertWritesEveryKey(Class<?> config, ConfigType type) throws Exception {
        List<String> lines = Files.readAllLines(TestHost.configFile(type));
        for (Field field : config.getFields()) {
            ConfigValue<?> value = (ConfigValue<?>) field.get(null);
            String key = value.getKey().contains(" ") ? "\"" + value.getKey() + "\"" : value.getKey();
            assertTrue(lines.contains(key + " = " + value.getValue()), key);
        }
    }

    private static ItemEntity drop() {
        ServerLevel level = TestHost.level(Level.END);
        ItemEntity entity = new ItemEntity(level, 0, 64, 0, new ItemStack(ModItems.ENDERITE_INGOT.get()));
        EntityEvent.ADD.invoker().add(entity, level);
        return entity;
    }
}

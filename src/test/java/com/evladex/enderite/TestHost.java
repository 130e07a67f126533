/*
 * Boots the mod once per run in a static initializer shared by every test class that extends with
 * it, then resets configs after each test. The boot order matters: old configs are deleted, the
 * mod id is marked loaded, the mod is built on BUS, client setup and data gathering are posted,
 * and the generator runs. Only then can the generated tag files be read back. REGISTRIES holds the
 * mod's enchantments and trim materials over the vanilla lookup and backs the levels and
 * enchantment lookups made through this class. Config changes go through the toml file and a fresh
 * registration.
 */
package com.evladex.enderite;

import com.evladex.configapi.config.Config;
import com.evladex.configapi.config.ConfigRegister;
import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.data.ModEnchantments;
import com.evladex.enderite.data.ModTrimMaterials;
import com.evladex.enderite.neoforge.EnderiteNeoForge;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Does the host's part once per test run, as NeoForge joins the mod: a real mod bus, the mod
 * constructed on it, client setup, data generation into a temporary folder, and the generated item
 * and block tags bound to the registries' holders. Test classes join it with @ExtendWith.
 */
public final class TestHost implements AfterEachCallback {
    /**
     * One mod event bus for the whole run; the mod is constructed on it, and both the setup and
     * data events are posted to it.
     */
    public static final IEventBus BUS = BusBuilder.builder().build();
    /**
     * Temporary folder the data generators write into; bindTags reads DATA/data back.
     */
    public static final Path DATA;
    public static final RegistryAccess REGISTRIES;

    static {
        try {
            // Deleting first keeps settings from an earlier run out of this one.
            deleteConfigs();
            ModList.get().loadedModIds().add("enderite");
            new EnderiteNeoForge(BUS);
            BUS.post(new FMLClientSetupEvent());
            DATA = Files.createTempDirectory("enderite-data");
            GatherDataEvent event = new GatherDataEvent(DATA);
            BUS.post(event);
            // The generator must finish before bindTags below, which reads its output.
            event.getGenerator().run();
        } catch (IOException e) {
            // Any IO failure fails class initialisation, and with it every test that uses the
            // host.
            throw new UncheckedIOException(e);
        }
        // Built after the boot over the vanilla lookup; only the enchantments and trim materials
        // come from the mod's bootstraps.
        REGISTRIES = new RegistrySetBuilder()
                .add(Registries.ENCHANTMENT, ModEnchantments::bootstrap)
                .add(Registries.TRIM_MATERIAL, ModTrimMaterials::bootstrap)
                .build(VanillaRegistries.createLookup());
        bindTags(BuiltInRegistries.ITEM, "item");
        bindTags(BuiltInRegistries.BLOCK, "block");
    }

    /** Each test starts from the default configs. */
    @Override
    public void afterEach(ExtensionContext context) {
        resetConfigs();
    }

    public static ServerLevel level(ResourceKey<Level> dimension) {
        // Each call builds a new level, so callers share no entities or blocks.
        return new ServerLevel(REGISTRIES, dimension);
    }

    public static Holder<Enchantment> enchantment(ResourceKey<Enchantment> key) {
        return REGISTRIES.registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(key);
    }

    /** Edits one key of config/enderite-<type>.toml and registers the config again, as a restart would. */
    public static void setConfig(Config.ConfigType type, String key, Object value) {
        Path file = configFile(type);
        try {
            List<String> lines = new ArrayList<>(Files.readAllLines(file));
            // A line matches when it starts with the bare or quoted key followed by ' = '. The
            // left side is kept and the right becomes value's toString, so 'Key = old' with value
            // 2 becomes 'Key = 2'. Every matching line changes, strings are written without
            // quotes, and an absent key leaves the file as it was.
            lines.replaceAll(line -> line.startsWith(key + " = ") || line.startsWith("\"" + key + "\" = ") ? line.substring(0, line.indexOf(" = ")) + " = " + value : line);
            Files.write(file, lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Registering again makes the edited value take effect.
        registerConfig(type);
    }

    /** Puts both configs back to their defaults. */
    public static void resetConfigs() {
        deleteConfigs();
        registerConfig(Config.ConfigType.CLIENT);
        registerConfig(Config.ConfigType.COMMON);
    }

    public static Path configFile(Config.ConfigType type) {
        // The path is relative to the working directory; COMMON gives config/enderite-common.toml.
        return Path.of("config", "enderite-" + type.name().toLowerCase() + ".toml");
    }

    public static void registerConfig(Config.ConfigType type) {
        // CLIENT uses ClientConfig and every other type uses CommonConfig.
        ConfigRegister.get().registerConfig(type, type == Config.ConfigType.CLIENT ? ClientConfig::new : CommonConfig::new, "enderite");
    }

    private static void deleteConfigs() {
        try {
            Files.deleteIfExists(configFile(Config.ConfigType.CLIENT));
            Files.deleteIfExists(configFile(Config.ConfigType.COMMON));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads data/<ns>/tags/<kind>/<path>.json, resolves nested tags and binds each holder to its tags. */
    private static <T> void bindTags(Registry<T> registry, String kind) {
        Map<ResourceLocation, List<String>> files = new HashMap<>();
        try (Stream<Path> paths = Files.walk(DATA.resolve("data"))) {
            // Keeps JSON files whose folder path contains /tags/ plus kind, matched with forward
            // slashes.
            for (Path path : paths.filter(p -> p.toString().endsWith(".json") && p.getParent().toString().contains("/tags/" + kind)).toList()) {
                Path relative = DATA.resolve("data").relativize(path);
                // The relative path is namespace/tags/kind/path.json, so the names from index 3
                // form the tag path. For example, enderite/tags/block/foo/bar.json gives
                // enderite:foo/bar.
                String tagPath = relative.subpath(3, relative.getNameCount()).toString().replace(".json", "");
                List<String> values = new ArrayList<>();
                JsonParser.parseString(Files.readString(path)).getAsJsonObject().getAsJsonArray("values").forEach((JsonElement value) -> values.add(value.getAsString()));
                files.put(ResourceLocation.fromNamespaceAndPath(relative.getName(0).toString(), tagPath), values);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<ResourceLocation, Set<TagKey<T>>> tagsById = new HashMap<>();
        // Inverts tag-to-values into id-to-tags, with nested tags expanded so an id also gets
        // every tag that includes it.
        for (ResourceLocation tag : files.keySet()) {
            for (ResourceLocation id : resolve(files, tag)) {
                tagsById.computeIfAbsent(id, key -> new HashSet<>()).add(TagKey.create(registry.key(), tag));
            }
        }
        // Every holder is bound, and ids in no tag get an empty set.
        registry.holders().forEach(holder -> holder.bindTags(tagsById.getOrDefault(holder.key().location(), Set.of())));
    }

    /**
     * Collects plain ids depth first. A #-prefixed value adds the ids of the named tag, and a tag
     * with no file adds none.
     */
    private static Set<ResourceLocation> resolve(Map<ResourceLocation, List<String>> files, ResourceLocation tag) {
        Set<ResourceLocation> ids = new HashSet<>();
        for (String value : files.getOrDefault(tag, List.of())) {
            if (value.startsWith("#")) {
                ids.addAll(resolve(files, ResourceLocation.parse(value.substring(1))));
            } else {
                ids.add(ResourceLocation.parse(value));
            }
        }
        return ids;
    }
}

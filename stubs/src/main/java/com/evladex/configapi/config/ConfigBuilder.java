// Replacement for the config API's com.evladex.configapi.config.ConfigBuilder: collects sections and entries, writes and reads their TOML file.
package com.evladex.configapi.config;

import com.evladex.configapi.config.ConfigValueTypes.BooleanValue;
import com.evladex.configapi.config.ConfigValueTypes.ConfigValue;
import com.evladex.configapi.config.ConfigValueTypes.DoubleValue;
import com.evladex.configapi.config.ConfigValueTypes.FloatValue;
import com.evladex.configapi.config.ConfigValueTypes.IntegerValue;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigBuilder {
    private static final Pattern NAME = Pattern.compile("\"([^\"]*)\"|([^.\"\\s]+)");
    private static final Pattern HEADER = Pattern.compile("\\[(.+)]");
    private static final Pattern ENTRY = Pattern.compile("((?:\"[^\"]*\"|[^=\"#])+)=([^#]*).*");
    private final Map<List<String>, List<String>> sections = new LinkedHashMap<>(Map.of(List.of(), List.of()));
    private final List<Entry> entries = new ArrayList<>();
    private final List<String> path = new ArrayList<>();
    private final List<String> pending = new ArrayList<>();

    private record Entry(List<String> path, List<String> comments, ConfigValue<?> value) {
    }

    public ConfigBuilder comment(String comment) {
        pending.add(comment);
        return this;
    }

    public ConfigBuilder requiresClientRestart() {
        return comment("Requires a client restart");
    }

    public ConfigBuilder requiresWorldRestart() {
        return comment("Requires a world restart");
    }

    public ConfigBuilder onlyForModLoader(String modLoader) {
        return comment("Only for " + modLoader);
    }

    public ConfigBuilder push(String name) {
        path.add(name);
        sections.putIfAbsent(List.copyOf(path), take());
        return this;
    }

    public ConfigBuilder pop() {
        path.remove(path.size() - 1);
        return this;
    }

    public BooleanValue define(String key, boolean defaultValue) {
        return add(new BooleanValue(key, defaultValue));
    }

    public IntegerValue defineInRange(String key, int defaultValue, int min, int max) {
        return add(new IntegerValue(key, defaultValue, min, max));
    }

    public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
        return add(new DoubleValue(key, defaultValue, min, max));
    }

    public FloatValue defineInRange(String key, float defaultValue, float min, float max) {
        return add(new FloatValue(key, defaultValue, min, max));
    }

    private List<String> take() {
        List<String> lines = List.copyOf(pending);
        pending.clear();
        return lines;
    }

    private <V extends ConfigValue<?>> V add(V value) {
        entries.add(new Entry(List.copyOf(path), take(), value));
        return value;
    }

    void load(Path file) {
        try {
            if (Files.exists(file)) {
                read(Files.readAllLines(file));
            } else {
                Files.createDirectories(file.getParent());
                Files.writeString(file, write());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void read(List<String> lines) {
        Map<List<String>, String> values = new HashMap<>();
        List<String> section = List.of();
        for (String line : lines) {
            Matcher matcher = HEADER.matcher(line.strip());
            if (matcher.matches()) {
                section = names(matcher.group(1));
            } else if ((matcher = ENTRY.matcher(line.strip())).matches()) {
                List<String> key = new ArrayList<>(section);
                key.addAll(names(matcher.group(1)));
                values.put(key, matcher.group(2).strip());
            }
        }
        for (Entry entry : entries) {
            List<String> key = new ArrayList<>(entry.path);
            key.add(entry.value.getKey());
            String text = values.get(key);
            if (text != null) {
                entry.value.load(text);
            }
        }
    }

    private static List<String> names(String text) {
        List<String> names = new ArrayList<>();
        Matcher matcher = NAME.matcher(text);
        while (matcher.find()) {
            names.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
        }
        return names;
    }

    private String write() {
        StringBuilder out = new StringBuilder();
        sections.forEach((section, comments) -> {
            if (!section.isEmpty()) {
                comment(out, comments);
                out.append('[').append(String.join(".", section.stream().map(name -> '"' + name + '"').toList())).append("]\n\n");
            }
            for (Entry entry : entries) {
                if (entry.path.equals(section)) {
                    ConfigValue<?> value = entry.value;
                    comment(out, entry.comments);
                    out.append("# Default: ").append(value.defaultValue).append('\n');
                    if (value.min != null) {
                        out.append("# Range: ").append(value.min).append(" ~ ").append(value.max).append('\n');
                    }
                    String key = value.getKey().matches("[A-Za-z0-9_-]+") ? value.getKey() : '"' + value.getKey() + '"';
                    out.append(key).append(" = ").append(value.getValue()).append("\n\n");
                }
            }
        });
        return out.toString();
    }

    private static void comment(StringBuilder out, List<String> lines) {
        lines.forEach(line -> out.append("# ").append(line.replace("\n", "\n# ")).append('\n'));
    }
}

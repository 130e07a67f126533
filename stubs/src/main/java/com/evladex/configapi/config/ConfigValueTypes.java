// Replacement for the config API's com.evladex.configapi.config.ConfigValueTypes: config entries with key, default, range and current value.
package com.evladex.configapi.config;

import java.util.function.Function;

public final class ConfigValueTypes {
    public abstract static class ConfigValue<T extends Comparable<T>> {
        private final String key;
        final T defaultValue;
        final T min;
        final T max;
        private final Function<String, T> parser;
        private T value;

        ConfigValue(String key, T defaultValue, T min, T max, Function<String, T> parser) {
            this.key = key;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.parser = parser;
            this.value = defaultValue;
        }

        public T getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }

        void load(String text) {
            try {
                T parsed = parser.apply(text);
                value = min == null || parsed.compareTo(min) >= 0 && parsed.compareTo(max) <= 0 ? parsed : defaultValue;
            } catch (RuntimeException e) {
                value = defaultValue;
            }
        }
    }

    public static final class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String key, boolean defaultValue) {
            super(key, defaultValue, null, null, text -> switch (text) {
                case "true" -> true;
                case "false" -> false;
                default -> throw new IllegalArgumentException(text);
            });
        }
    }

    public static final class IntegerValue extends ConfigValue<Integer> {
        IntegerValue(String key, int defaultValue, int min, int max) {
            super(key, defaultValue, min, max, Integer::valueOf);
        }
    }

    public static final class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String key, double defaultValue, double min, double max) {
            super(key, defaultValue, min, max, Double::valueOf);
        }
    }

    public static final class FloatValue extends ConfigValue<Float> {
        FloatValue(String key, float defaultValue, float min, float max) {
            super(key, defaultValue, min, max, Float::valueOf);
        }
    }
}

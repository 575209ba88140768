// Part of the stand-in for Forge.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.google.common.base.Preconditions;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(v -> v.spec = this);
    }

    public boolean isLoaded() {
        return config != null;
    }

    public void setConfig(CommentedConfig config) {
        // This only attaches comments, whereas Forge's version also corrects invalid values to
        // their defaults and saves the file.
        this.config = config;
        values.stream().filter(v -> v.comment != null).forEach(v -> config.setComment(v.path, v.comment));
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String path) {
            currentPath.addAll(Arrays.asList(path.split("\\.")));
            return this;
        }

        public Builder pop() {
            Preconditions.checkArgument(!currentPath.isEmpty(), "Attempted to pop more elements than are on the stack");
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public Builder comment(String... comment) {
            this.comment = String.join("\n", comment);
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(Arrays.asList(path.split("\\.")));
            ConfigValue<T> value = new ConfigValue<>(full, defaultValue, comment);
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(new ArrayList<>(values));
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            Preconditions.checkState(spec != null && spec.isLoaded(), "Cannot get config value before config is loaded.");
            Object v = spec.config.get(path);
            // A stored value of another class, such as a Long for an Integer default, gives the
            // default on every read, whereas Forge corrects it at load and caches the value.
            return defaultValue.getClass().isInstance(v) ? (T) v : defaultValue;
        }

        public void set(T value) {
            Preconditions.checkState(spec != null && spec.isLoaded(), "Cannot set config value before config is loaded.");
            spec.config.set(path, value);
        }
    }
}

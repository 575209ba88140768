// Part of the stand-in for Forge.
package net.minecraftforge.fml.config;

import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

public class ConfigTracker {
    public static final ConfigTracker INSTANCE = new ConfigTracker();
    private final Map<String, ModConfig> fileMap = new ConcurrentHashMap<>();

    void trackConfig(ModConfig config) {
        fileMap.put(config.getFileName(), config);
    }

    public Map<String, ModConfig> fileMap() {
        return fileMap;
    }

    public void loadConfigs(ModConfig.Type type, Path configBasePath) {
        for (ModConfig config : fileMap.values()) {
            if (config.getType() != type)
                continue;
            // A missing file reads as empty; Forge writes one with defaults and fires a loading
            // event.
            CommentedConfig data = new TomlParser().parse(configBasePath.resolve(config.getFileName()), FileNotFoundAction.READ_NOTHING);
            config.getSpec().setConfig(data);
        }
    }
}

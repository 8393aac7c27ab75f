// Stand-in for the Bukkit API: config.yml as YAML through SnakeYAML, one key to each dotted path.
package org.bukkit.configuration.file;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();

    /**
     * Only set or loaded values are read here, whereas Bukkit's get falls back to added defaults.
     */
    public Object get(String path) {
        return values.get(path);
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public boolean contains(String path) {
        return values.containsKey(path);
    }

    public void set(String path, Object value) {
        if (value == null) {
            values.remove(path);
        } else {
            values.put(path, value);
        }
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean value) {
        if (value) {
            defaults.forEach(values::putIfAbsent);
        }
    }

    public void load(File file) {
        LoaderOptions options = new LoaderOptions();
        options.setTagInspector(tag -> tag.getClassName().equals("org.bukkit.Location"));
        try {
            // A missing file loads nothing here, whereas Bukkit throws FileNotFoundException.
            if (file.exists()) {
                values.putAll(new Yaml(options).load(new String(Files.readAllBytes(file.toPath()), UTF_8)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save(File file) {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), new Yaml(options).dump(values).getBytes(UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

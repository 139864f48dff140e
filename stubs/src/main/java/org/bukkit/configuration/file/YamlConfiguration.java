// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Map<String, Object> values = new LinkedHashMap<>();
    private String header;
    /**
     * Starts false here, while Bukkit copies the header by default.
     */
    private boolean copyHeader;

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration yml = new YamlConfiguration();
        try (InputStream in = new FileInputStream(file)) {
            Map<String, Object> values = new Yaml().load(in);
            if (values != null) {
                yml.values = values;
            }
        } catch (IOException ignored) {
        }
        return yml;
    }

    public YamlConfiguration options() {
        return this;
    }

    public void header(String header) {
        this.header = header;
    }

    public void copyHeader(boolean copyHeader) {
        this.copyHeader = copyHeader;
    }

    /**
     * Keys are matched whole, so a dotted path is not split into nested sections as Bukkit does.
     */
    public boolean isSet(String path) {
        return values.get(path) != null;
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }

    public void save(File file) throws IOException {
        String text = new Yaml().dumpAsMap(values);
        if (copyHeader) {
            text = "# " + header.replace("\n", "\n# ") + "\n" + text;
        }
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}

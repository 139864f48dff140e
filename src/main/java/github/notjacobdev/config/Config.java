/*
 * Wraps one YAML file, loading it at construction and again on reload. Setup creates the file if
 * needed, writes the header and the default message, then saves.
 */
package github.notjacobdev.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

    private File file;
    private YamlConfiguration yml;

    public Config(File f) {
        file = f;
        // This can run before setup has created the file, and a missing file gives an empty
        // configuration.
        yml = YamlConfiguration.loadConfiguration(file);
    }

    public void setup() {
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        yml.options().header("to create a new line, put \\n");
        yml.options().copyHeader(true);
        // Fills message only when it is absent, so a configured value survives setup.
        Util.set(yml, "message", "&6Vote here: Vote link not configured");
        try {
            yml.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public YamlConfiguration getConfig() {
        return yml;
    }

    public void reload() {
        yml = YamlConfiguration.loadConfiguration(file);
        // Here the default goes into memory only and is never saved back to the file.
        Util.set(yml, "message", "&6Vote here: Vote link not configured");
    }
}

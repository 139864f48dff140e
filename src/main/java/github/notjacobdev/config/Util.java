/*
 * Static helpers for filling config defaults and formatting chat text with & color codes.
 */
package github.notjacobdev.config;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.YamlConfiguration;

public class Util {

    public static void set(YamlConfiguration yml, String path, Object toSet) {
        if (!yml.isSet(path)) {
            yml.set(path, toSet);
        }
    }

    public static String cl(String msg) {
        return ChatColor.translateAlternateColorCodes('&', msg);
    }

    public static String parseNewln(String msg) {
        // For example, the two characters backslash and n in YAML text become one real line break.
        return msg.replace("\\n", "\n");
    }
}

// Stand-in for a Minecraft server: runs the plug-ins in plugins/ and the commands typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private static final Map<String, Command> COMMANDS = new HashMap<>();
    private static final Map<String, Object> PERMISSION_DEFAULTS = new HashMap<>();
    private static final Set<String> OPERATORS = new HashSet<>();

    public static void main(String[] args) throws Exception {
        for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
            enable(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
        }
        Queue<String> lines = new ConcurrentLinkedQueue<>();
        Thread reader = new Thread(() -> new BufferedReader(new InputStreamReader(System.in)).lines().forEach(lines::add));
        reader.start();
        while (reader.isAlive() || !lines.isEmpty()) {
            Bukkit.getScheduler().tick();
            for (String line; (line = lines.poll()) != null; ) {
                dispatch(line);
            }
            Thread.sleep(50);
        }
    }

    @SuppressWarnings("unchecked")
    public static void enable(ClassLoader loader) throws Exception {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            plugin.commands.put(name, new Command());
        }
        COMMANDS.putAll(plugin.commands);
        ((Map<String, Map<String, Object>>) description.get("permissions"))
                .forEach((name, permission) -> PERMISSION_DEFAULTS.put(name, permission.get("default")));
        plugin.onEnable();
    }

    public static void dispatch(String line) {
        if (line.startsWith("op ")) {
            OPERATORS.add(line.substring(3));
            return;
        }
        CommandSender sender = new CommandSender();
        int end = line.indexOf("> /");
        if (line.startsWith("<") && end > 0) {
            String name = line.substring(1, end);
            // Operators pass every permission, and others pass only those whose plugin.yml default
            // is true; Bukkit also honours op and not op defaults and withholds false ones even
            // from operators.
            sender = new Player(name, permission -> OPERATORS.contains(name) || Boolean.TRUE.equals(PERMISSION_DEFAULTS.get(permission)));
            line = line.substring(end + 3);
        }
        String[] words = line.split(" ");
        Command command = COMMANDS.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
            return;
        }
        try {
            // The boolean from execute is dropped, so a false result sends no usage text, unlike
            // Bukkit, which then sends the command's usage from plugin.yml.
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}

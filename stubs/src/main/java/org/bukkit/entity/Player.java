// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.function.Predicate;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final String name;
    private final Predicate<String> permissions;

    public Player(String name, Predicate<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    @Override
    public void sendMessage(String message) {
        // Prints to standard output, prefixed with [name], rather than to the player.
        super.sendMessage("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return permissions.test(permission);
    }
}

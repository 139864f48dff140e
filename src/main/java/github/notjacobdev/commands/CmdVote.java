package github.notjacobdev.commands;

import github.notjacobdev.Constants;
import github.notjacobdev.config.Util;
import github.notjacobdev.main.VoteMain;

import java.util.Objects;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CmdVote implements CommandExecutor {

    public CmdVote(VoteMain m) {
        // Throws NullPointerException if plugin.yml does not declare "vote".
        m.getCommand("vote").setExecutor(this);
    }

    /**
     * Unused Arguments
     * @param commandSender - Sender of Command
     * @param command - Command
     * @param s - Command Alias
     * @param strings - Arguments
     * @return - Valid
     */
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] strings) {
        if (commandSender.hasPermission("votemsg.vote")) {
            // Fails with NullPointerException before the delayed setup has run.
            commandSender.sendMessage(Util.cl(Util.parseNewln(Objects.requireNonNull(Constants.CONFIG.getConfig().getString("message")))));
        } else {
            commandSender.sendMessage(Util.cl("&cYou don't have permission to do that!"));
        }
        // Always true, so Bukkit never prints the plugin.yml usage text.
        return true;
    }
}

/*
 * Handles /reloadvotemessage by rereading config.yml from disk, and the constructor registers this
 * instance as the command's executor. Console and other non-player senders reload with no
 * permission or argument check. Players need votemsg.reload and must give no arguments.
 */
package github.notjacobdev.commands;

import github.notjacobdev.Constants;
import github.notjacobdev.config.Util;
import github.notjacobdev.main.VoteMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdReloadvotemessage implements CommandExecutor {

    public CmdReloadvotemessage(VoteMain m) {
        // The command must be declared for this plugin, because getCommand returns null otherwise.
        m.getCommand("reloadvotemessage").setExecutor(this);
    }

    /**
     *
     * @param commandSender - Sender of Command
     * @param command - Command
     * @param s - Command Alias
     * @param strings - Arguments
     * @return - Valid
     */
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] strings) {
        // Non-Player ignoring permission
        if (!(commandSender instanceof Player)) {
            Constants.CONFIG.reload();
            commandSender.sendMessage(Util.cl("&6Reloaded!"));
            return true;
        }
        Player p = (Player) commandSender;
        if (p.hasPermission("votemsg.reload")) {
            // Any argument, as in /reloadvotemessage now, only prints the usage line and skips the
            // reload.
            if (strings.length != 0) {
                p.sendMessage(Util.cl("&cUsage: /reloadvotemessage"));
            } else {
                Constants.CONFIG.reload();
                p.sendMessage(Util.cl("&6Reloaded!"));
            }
        } else {
            p.sendMessage(Util.cl("&cYou don't have permission to do that!"));
        }
        // Returns true in every case, so Bukkit never adds its own usage text.
        return true;
    }
}

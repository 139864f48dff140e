/*
 * Creates the data folder, schedules config setup to run later, and registers both command
 * executors.
 */
package github.notjacobdev.main;

import github.notjacobdev.Constants;
import github.notjacobdev.commands.CmdReloadvotemessage;
import github.notjacobdev.commands.CmdVote;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class VoteMain extends JavaPlugin {

    @Override
    public void onEnable() {
        Constants.FILE_HANDLER.setup();
        // Runs five ticks later, after the folder exists. Until then the config holds only what
        // was on disk.
        Bukkit.getScheduler().scheduleSyncDelayedTask(this, Constants.CONFIG::setup, 5);

        new CmdReloadvotemessage(this);
        new CmdVote(this);
    }
}

/*
 * Holds the shared folder handler and the config for config.yml, both created once when this class
 * loads.
 */
package github.notjacobdev;

import github.notjacobdev.config.Config;
import github.notjacobdev.config.FileHandler;

import java.io.File;

public class Constants {
    public static final FileHandler FILE_HANDLER = new FileHandler();
    public static final Config CONFIG = new Config(new File("plugins/VoteMessage/config.yml"));
}

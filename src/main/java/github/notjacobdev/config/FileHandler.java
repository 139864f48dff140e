/*
 * Creates the plugin folder if it is absent. Because mkdir makes only the last directory, the
 * plugins folder must already exist.
 */
package github.notjacobdev.config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileHandler {

    private List<File> files = new ArrayList<>();

    public void setup() {
        files.add(new File("plugins/VoteMessage/"));
        files.forEach(f -> {
            if (!f.exists()) {
                f.mkdir();
            }
        });
    }
}

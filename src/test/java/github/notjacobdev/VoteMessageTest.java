/*
 * Drives the vote-message plug-in through the stub server. The class setup routes standard output
 * into a buffer, deletes the old config, enables the plug-in from the test class path and ticks
 * the scheduler. Each test then dispatches typed lines and compares what was printed, where
 * replies to a player read '[name] text' and replies to the console are bare. All tests share one
 * server, one operator set and one config file.
 */
package github.notjacobdev;

import static org.junit.Assert.assertEquals;

import github.notjacobdev.config.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.BeforeClass;
import org.junit.Test;

public class VoteMessageTest {
    private static final Path CONFIG = Paths.get("plugins/VoteMessage/config.yml");
    private static final String HEADER = "# to create a new line, put \\n\n";
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    @BeforeClass
    public static void enable() throws Exception {
        System.setOut(new PrintStream(OUT, true, "UTF-8"));
        // Deleted first so that enabling writes the default file afresh, which the first test
        // compares byte for byte.
        Files.deleteIfExists(CONFIG);
        new File("plugins").mkdir();
        Server.enable(VoteMessageTest.class.getClassLoader());
        // Ticks 1 to 5 run any task queued with a delay of up to five ticks before any test
        // starts.
        for (int tick = 0; tick < 5; tick++) {
            Bukkit.getScheduler().tick();
        }
    }

    private static String run(String... lines) throws Exception {
        // Cleared so that the returned text holds only this call's output.
        OUT.reset();
        for (String line : lines) {
            Server.dispatch(line);
        }
        return OUT.toString("UTF-8");
    }

    @Test
    public void enablingWritesTheDefaultConfig() throws Exception {
        assertEquals(HEADER + "message: '&6Vote here: Vote link not configured'\n", new String(Files.readAllBytes(CONFIG)));
    }

    @Test
    public void setupKeepsAMessageAlreadyInTheFile() throws Exception {
        Path file = Files.write(Paths.get("kept.yml"), "message: mine\n".getBytes());
        new Config(file.toFile()).setup();
        assertEquals(HEADER + "message: mine\n", new String(Files.readAllBytes(file)));
    }

    @Test
    public void voteShowsTheColouredMessage() throws Exception {
        assertEquals("[Alex] §6Vote here: Vote link not configured\n", run("<Alex> /vote"));
    }

    @Test
    public void consoleReloadSkipsBothChecksAndVoteShowsTheEditedMessage() throws Exception {
        byte[] written = Files.readAllBytes(CONFIG);
        Files.write(CONFIG, "message: '&aFirst\\nSecond'".getBytes());
        // The reload line has no '<', so it comes from the console: it prints bare and succeeds
        // despite the extra word. Alex then sees the escaped \n as a real line break.
        assertEquals("§6Reloaded!\n[Alex] §aFirst\nSecond\n", run("reloadvotemessage now", "<Alex> /vote"));
        // Puts back the bytes read above and reloads, so the other tests still see the default
        // message.
        Files.write(CONFIG, written);
        run("reloadvotemessage");
    }

    @Test
    public void playerReloadNeedsThePermissionAndNoArguments() throws Exception {
        assertEquals("[Alex] §cYou don't have permission to do that!\n[Steve] §cUsage: /reloadvotemessage\n[Steve] §6Reloaded!\n",
                run("<Alex> /reloadvotemessage", "op Steve", "<Steve> /reloadvotemessage now", "<Steve> /reloadvotemessage"));
    }
}

/*
 * Drives the GForce plugin end to end: each test feeds console lines through run to a new
 * StandInServer and checks the printed output for one expected stretch. Lines take the forms
 * "/cmd", "op Name", "Name /cmd args" and "Name x y z". The config tests share state only through
 * the config file, deleting it first so that a later run sees only what an earlier one saved.
 */
package me.RenveZa.GForce;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Test;

public class GForceTest {
    private static final Path CONFIG = Paths.get("plugins/GForce/config.yml");

    // Types the lines at the stand-in server, which loads GForce through plugin.yml.
    private static String run(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each call is one whole server lifetime: the server stops and disables the plugin once
        // these lines run out.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(out, true));
        try {
            StandInServer.main(null);
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    @Test
    public void tool() throws Exception {
        assertTrue(run("op Al", "Al /tool").contains("Al's inventory {helmet=310, chestplate=311, leggings=312, boots=313}"));
    }

    @Test
    public void ciOfOtherThenOwn() throws Exception {
        // The expected text runs from Bob's last armor print through two clears: /ci Bob empties
        // Bob's inventory, and a bare /ci empties Al's.
        assertTrue(run("op Al", "Al /tool", "op Bob", "Bob /tool", "Al /ci Bob", "Al /ci")
                .contains("=313}\nBob's inventory {}\nAl's inventory {}\n"));
    }

    @Test
    public void tp() throws Exception {
        assertTrue(run("Bob 3 4 5", "op Al", "Al /tp Bob").contains("Al is at world 3.0 4.0 5.0\n[Al] "));
    }

    @Test
    public void ecOfOwnThenOther() throws Exception {
        assertTrue(run("op Bob", "op Al", "Al /ec", "Al /ec Bob")
                .contains("Al opens Al's ender chest {}\nAl opens Bob's ender chest {}"));
    }

    @Test
    public void refusals() throws Exception {
        // The console's reply has no name prefix. Bob's refusal is followed by the usage line, and
        // an undeclared command gets the server's Unknown command.
        assertTrue(run("/tool", "Bob /tool", "op Al", "Al /ec Nobody", "Al /ci a b", "Al /tp Carl", "Al /tp", "Al /nothing")
                .contains("/tool\n[Bob] Du hast keine Permissions\n[Bob] /tool\n[Al] Nobody nicht vorhanden.\n"
                + "[Al] Zu viele Argumente.\n[Al] /ci [player]\n[Al] Carl nicht vorhanden.\n[Al] Zu viele Argumente!\n"
                + "[Al] /tp <player>\n[Al] Unknown command: /nothing\n"));
    }

    @Test
    public void infoFromConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
        run();
        String config = new String(Files.readAllBytes(CONFIG));
        // Both placeholders become Neu, so Neu in the output proves that /info reads the edited
        // file.
        Files.write(CONFIG, config.replaceAll("Schreibe hier (etwas|deinen Servernamen) hin", "Neu").getBytes());
        String out = run("op Al", "Al /info", "Bob /info");
        assertTrue(out.contains("[NeuInfo]") && out.contains("   Neu max 10 Buchstaben\n"));
        assertTrue(out.contains("   und hier\n") && out.contains("[Bob] Du hast keine Permissions\n[Bob] /info\n"));
    }

    @Test
    public void warpsAcrossRestart() throws Exception {
        Files.deleteIfExists(CONFIG);
        // Home and home clash, so warp names are compared ignoring case.
        assertTrue(run("op Al", "Al 10 70 -5", "Al /setwarp Home", "Al /setwarp home", "Al /setwarp")
                .contains("[Al] Home gespeichert.\n[Al] home bereits voranden.\n[Al] /setwarp <name>\n"));
        // This is a second run, so the warp must come from the config saved when the first run
        // ended.
        String out = run("op Al", "Al /warp home", "Al /warp nowhere", "Al /delwarp home", "Al /warp home");
        assertTrue(out.contains("Al is at world 10.0 70.0 -5.0\n[Al] "));
        assertTrue(out.contains("[Al] nowhere nicht vorhanden\n[Al] home nicht vorhanden\n[GForce] ist deaktieviert"));
        assertFalse(new String(Files.readAllBytes(CONFIG)).contains("warps"));
    }
}

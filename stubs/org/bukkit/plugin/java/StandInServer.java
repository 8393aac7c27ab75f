// Stand-in for the Minecraft server: loads the plugin of plugin.yml and reads console lines.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    private final Map<String, Player> players = new HashMap<>();
    private Map<String, Map<String, String>> commands;
    private JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        new StandInServer().run(new Scanner(System.in));
    }

    public Player getPlayer(String name) {
        // This stub looks up exact names only, ignoring case, whereas Bukkit's getPlayer also
        // matches a name prefix.
        return players.get(name.toLowerCase());
    }

    private void run(Scanner console) throws Exception {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        commands = (Map<String, Map<String, String>>) description.get("commands");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.server = this;
        plugin.dataFolder = new File("plugins", (String) description.get("name"));
        plugin.onEnable();
        while (console.hasNextLine()) {
            String[] words = console.nextLine().trim().split(" +");
            if (words[0].startsWith("/")) {
                dispatch(System.out::println, words, 0);
            } else if (words[0].equals("op") && words.length == 2) {
                join(words[1]).setOp(true);
            } else if (words.length > 1 && words[1].startsWith("/")) {
                dispatch(join(words[0]), words, 1);
            } else if (words.length == 4) {
                join(words[0]).teleport(new Location("world", Double.parseDouble(words[1]),
                        Double.parseDouble(words[2]), Double.parseDouble(words[3])));
            }
        }
        plugin.onDisable();
    }

    private void dispatch(CommandSender sender, String[] words, int first) {
        String label = words[first].substring(1);
        Map<String, String> command = commands.get(label.toLowerCase());
        if (command == null) {
            // Bukkit answers unknown commands with its own help hint, while this stub prints only
            // Unknown command and the label.
            sender.sendMessage("Unknown command: /" + label);
        } else if (!plugin.onCommand(sender, new Command(label.toLowerCase()), label,
                Arrays.copyOfRange(words, first + 1, words.length))) {
            sender.sendMessage(command.get("usage").replace("<command>", label));
        }
    }

    private Player join(String name) {
        return players.computeIfAbsent(name.toLowerCase(), key -> new Player(name));
    }
}

// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names, then takes typed lines
// from standard input. "join NAME [NODE ...]" brings a player online holding those nodes;
// "NAME /CMD [WORD ...]" has that player type a command. Every message a player receives is
// printed as "[NAME] text".
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.StandInPlayer;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {
    public static void main(String[] args) throws Exception {
        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<?, ?> commands = (Map<?, ?>) description.get("commands");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.onEnable();

        Map<String, StandInPlayer> players = new LinkedHashMap<>();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            String[] words = line.trim().split(" +");
            if (words.length < 2) continue;
            if (words[0].equals("join")) {
                StandInPlayer player = new StandInPlayer(words[1],
                        new HashSet<>(Arrays.asList(words).subList(2, words.length)));
                players.put(words[1], player);
                Bukkit.onlinePlayers.add(player);
                continue;
            }
            StandInPlayer player = players.get(words[0]);
            if (player == null) continue;
            String name = words[1].substring(1);
            // Aliases from plugin.yml are not matched here, unlike Bukkit.
            if (commands.containsKey(name)) {
                // The result of onCommand is dropped here, whereas Bukkit, on false, sends the
                // sender the usage text that plugin.yml gives for the command.
                plugin.onCommand(player, new Command(name), name,
                        Arrays.copyOfRange(words, 2, words.length));
            } else {
                player.sendMessage("Unknown command: /" + name);
            }
            for (StandInPlayer receiver : players.values()) {
                for (String message : receiver.received) {
                    System.out.println("[" + receiver.getName() + "] " + message);
                }
                receiver.received.clear();
            }
        }
        plugin.onDisable();
    }
}

/*
 * Checks TeamChat.onCommand by calling it directly with StandInPlayer senders put into the static
 * Bukkit.onlinePlayers list, then reading each player's received list. The join helper brings a
 * player online with a set of permission nodes, and type calls the plugin with the command name as
 * both the Command and the label. The cases cover relaying to holders of each node, the line a
 * denied sender gets, how arguments are joined, commands outside the six, and the main class and
 * commands that plugin.yml lists.
 */
package de.zenraro.development.teamchat.teamchat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.StandInPlayer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.yaml.snakeyaml.Yaml;

class TeamChatTest {
    private final TeamChat plugin = new TeamChat();

    @BeforeEach
    void noOneOnline() {
        // Bukkit.onlinePlayers is static and outlives each test, so players left from an earlier
        // case would otherwise receive relayed lines.
        Bukkit.onlinePlayers.clear();
    }

    /**
     * Set.of rejects duplicates, so each node may be passed only once.
     */
    private StandInPlayer join(String name, String... nodes) {
        StandInPlayer player = new StandInPlayer(name, Set.of(nodes));
        Bukkit.onlinePlayers.add(player);
        return player;
    }

    private boolean type(StandInPlayer sender, String command, String... words) {
        return plugin.onCommand(sender, new Command(command), command, words);
    }

    @ParameterizedTest
    @CsvSource({
        "tc, teamchat.use, §a[Team-Chat]",
        "sc, teamchat.supporter, §b[Supporter-Chat]",
        "mc, teamchat.moderator, §9[Moderator-Chat]",
        "dc, teamchat.developer, §3[Developer-Chat]",
        "ac, teamchat.admin, §c[Admin-Chat]",
        "oc, teamchat.owner, §c[Owner-Chat]",
    })
    void relaysToEveryHolderOfTheNode(String command, String node, String tag) {
        StandInPlayer sender = join("Alice", node);
        StandInPlayer holder = join("Bob", node);
        StandInPlayer outsider = join("Carol", "teamchat.other");

        // The sender also holds the node, so it gets its own line back; for mc the line is
        // §9[Moderator-Chat] §6Alice: §fhello staff.
        assertTrue(type(sender, command, "hello", "staff"));

        List<String> expected = List.of(tag + " §6Alice: §fhello staff");
        assertEquals(expected, sender.received);
        assertEquals(expected, holder.received);
        assertEquals(List.of(), outsider.received);
    }

    @Test
    void senderWithoutTheNodeGetsOnlyTheErrorLine() {
        StandInPlayer sender = join("Carol", "teamchat.supporter");
        StandInPlayer holder = join("Bob", "teamchat.admin");

        // A denied command still returns true, and the error goes only to the sender.
        assertTrue(type(sender, "ac", "hi"));

        assertEquals(List.of("§cError! You don't have the permission to use this command!"), sender.received);
        assertEquals(List.of(), holder.received);
    }

    @Test
    void argumentsAreJoinedWithoutALeadingEmptyWord() {
        StandInPlayer sender = join("Alice", "teamchat.use");

        // An empty first word adds no extra space before hi, and no words at all still sends the
        // prefix with an empty text.
        type(sender, "tc", "", "hi");
        type(sender, "tc");

        assertEquals(List.of("§a[Team-Chat] §6Alice: §fhi", "§a[Team-Chat] §6Alice: §f"), sender.received);
    }

    @Test
    void otherCommandsAreHandledSilently() {
        StandInPlayer sender = join("Alice", "teamchat.use", "teamchat.owner");

        assertTrue(type(sender, "help", "hi"));

        assertEquals(List.of(), sender.received);
    }

    @Test
    void pluginYmlLoadsTheMainClassWithTheSixCommands() throws Exception {
        Map<String, Object> description;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        assertEquals(TeamChat.class.getName(), description.get("main"));
        assertEquals(Set.of("tc", "sc", "mc", "dc", "ac", "oc"), ((Map<?, ?>) description.get("commands")).keySet());
    }
}

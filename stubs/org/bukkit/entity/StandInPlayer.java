// Stand-in for a player on a Bukkit server: a name, the permission nodes it holds, and the
// messages it has received.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class StandInPlayer implements Player {
    private final String name;
    private final Set<String> permissions;
    // Kept so that the stand-in server can print them and a test can read them.
    public final List<String> received = new ArrayList<>();

    public StandInPlayer(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        received.add(message);
    }

    @Override
    public boolean hasPermission(String name) {
        // Only the listed nodes count, while Bukkit also grants nodes through operator status and
        // defaults.
        return permissions.contains(name);
    }
}

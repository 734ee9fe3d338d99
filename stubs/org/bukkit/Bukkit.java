// Stand-in for the Bukkit server API, written from this plug-in's callers.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;

public final class Bukkit {
    // Filled by the stand-in server and by the tests.
    public static final List<Player> onlinePlayers = new ArrayList<>();

    public static Collection<? extends Player> getOnlinePlayers() {
        return onlinePlayers;
    }
}

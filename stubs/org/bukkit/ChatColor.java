// Stand-in for the Bukkit server API, written from this plug-in's callers.
package org.bukkit;

/**
 * Holds only seven of Bukkit's colours, with the same codes.
 */
public enum ChatColor {
    GREEN('a'),
    RED('c'),
    GOLD('6'),
    WHITE('f'),
    AQUA('b'),
    BLUE('9'),
    DARK_AQUA('3');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    // A client reads the section sign and the code that follows it as a colour change.
    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}

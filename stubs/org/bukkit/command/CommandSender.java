// Stand-in for the Bukkit server API, written from this plug-in's callers.
package org.bukkit.command;

/**
 * Only three of Bukkit's sender methods.
 */
public interface CommandSender {
    String getName();

    void sendMessage(String message);

    boolean hasPermission(String name);
}

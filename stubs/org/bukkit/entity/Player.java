// Stand-in for the Bukkit server API, written from this plug-in's callers.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * Adds none of Bukkit's player methods.
 */
public interface Player extends CommandSender {
}

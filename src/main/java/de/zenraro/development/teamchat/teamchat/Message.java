/*
 * Turns a chat group name into a permission node through PluginPermissions and asks the Bukkit
 * sender whether it holds that node. TeamChat calls checkPermissions once for the command sender
 * and once for each online recipient.
 */
package de.zenraro.development.teamchat.teamchat;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * Holds the sender, command and arguments of one chat command. Only checkPermissions is used;
 * the stored fields are not read.
 */
public class Message {
    CommandSender player;
    Command cmd;
    String[] args;

    public Message(CommandSender sender, Command command,
                   String[] arguments) {
        player = sender;
        cmd = command;
        args = arguments;
    }

    /**
     * Each call builds a new PluginPermissions, so the group-to-node map is filled again for every
     * check. A name that matches none of the six branches ends with an empty permission string.
     */
    public Boolean checkPermissions(CommandSender sender, String chatGroup) {
        PluginPermissions pp = new PluginPermissions();
        String permission;
        if (chatGroup == "teamchat") {
            permission = pp.getPermission(chatGroups.teamchat);
        } else if (chatGroup == "supporter") {
            permission = pp.getPermission(chatGroups.supporter);
        } else if (chatGroup == "moderator") {
            permission = pp.getPermission(chatGroups.moderator);
        } else if (chatGroup == "developer") {
            permission = pp.getPermission(chatGroups.developer);
        } else if (chatGroup == "admin") {
            permission = pp.getPermission(chatGroups.admin);
        }  else if (chatGroup == "owner") {
            permission = pp.getPermission(chatGroups.owner);
        }  else {
            permission = "";
        }
        if (sender.hasPermission(permission)) return true;
        return false;
    }
}

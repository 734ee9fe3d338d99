/*
 * Relays a chat line from one of six commands to every online player who holds the matching
 * group's permission. onCommand joins the arguments with buildMessage and checks the sender with
 * Message.checkPermissions. It then loops over the online players, checks each one the same way,
 * and sends a colored line tagged with the chat name and the sender's name. A sender without the
 * permission gets an error instead. onEnable and onDisable only write to the plugin logger.
 */
package de.zenraro.development.teamchat.teamchat;

import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

public final class TeamChat extends JavaPlugin {
    /**
     * Only logs a startup banner. Commands still reach onCommand because a JavaPlugin is the
     * default executor for its own declared commands.
     */
    @Override
    public void onEnable() {
        getLogger().info(ChatColor.GREEN + "########################################");
        getLogger().info(ChatColor.GREEN + "#         Plugin TeamChat loaded       #");
        getLogger().info(ChatColor.GREEN + "#         Author: Jordan Sample        #");
        getLogger().info(ChatColor.GREEN + "#         Version: 1.0                 #");
        getLogger().info(ChatColor.GREEN + "########################################");
    }

    @Override
    public boolean onCommand(@NotNull CommandSender senderPlayer, @NotNull Command sendCMD,
                             @NotNull String lbl, @NotNull String[] arguments) {
        // The names tc, sc, mc, dc, ac and oc select the groups teamchat, supporter, moderator,
        // developer, admin and owner. Any other command name skips the whole block and still
        // returns true.
        if (sendCMD.getName().equals("tc") || sendCMD.getName().equals("sc") || sendCMD.getName().equals("mc") ||
        sendCMD.getName().equals("dc") || sendCMD.getName().equals("ac") || sendCMD.getName().equals("oc")) {
            Message msg = new Message(senderPlayer, sendCMD, arguments);
            // The text is built once so every recipient gets the same line. For example, the
            // arguments ["hi", "all"] give "hi all".
            String messageString = buildMessage(arguments);
            // The online players are read once per command. A sender who is an online player and
            // passes the check receives their own message too.
            Collection<? extends Player> onlinePlayers = Bukkit.getOnlinePlayers();
            if (sendCMD.getName().equals("tc")) {
                if (msg.checkPermissions(senderPlayer, "teamchat")) {
                    for (Player player : onlinePlayers) {
                        // Recipients must hold the same node as the sender. A console sender is
                        // not among the online players, so it gets no copy.
                        if (!msg.checkPermissions(player, "teamchat")) continue;
                        player.sendMessage(ChatColor.GREEN + "[Team-Chat] " + ChatColor.GOLD + senderPlayer.getName() + ": " + ChatColor.WHITE + messageString);
                    }
                } else {
                    senderPlayer.sendMessage(ChatColor.RED + "Error! You don't have the permission to use this command!");
                }
            }
            if (sendCMD.getName().equals("sc")) {
                if (msg.checkPermissions(senderPlayer, "supporter")) {
                    for (Player player : onlinePlayers) {
                        if (!msg.checkPermissions(player, "supporter")) continue;
                        player.sendMessage(ChatColor.AQUA + "[Supporter-Chat] " + ChatColor.GOLD + senderPlayer.getName() + ": " + ChatColor.WHITE + messageString);
                    }
                } else {
                    senderPlayer.sendMessage(ChatColor.RED + "Error! You don't have the permission to use this command!");
                }
            }
            if (sendCMD.getName().equals("mc")) {
                if (msg.checkPermissions(senderPlayer, "moderator")) {
                    for (Player player : onlinePlayers) {
                        if (!msg.checkPermissions(player, "moderator")) continue;
                        player.sendMessage(ChatColor.BLUE + "[Moderator-Chat] " + ChatColor.GOLD + senderPlayer.getName() + ": " + ChatColor.WHITE + messageString);
                    }
                } else {
                    senderPlayer.sendMessage(ChatColor.RED + "Error! You don't have the permission to use this command!");
                }
            }
            if (sendCMD.getName().equals("dc")) {
                if (msg.checkPermissions(senderPlayer, "developer")) {
                    for (Player player : onlinePlayers) {
                        if (!msg.checkPermissions(player, "developer")) continue;
                        player.sendMessage(ChatColor.DARK_AQUA + "[Developer-Chat] " + ChatColor.GOLD + senderPlayer.getName() + ": " + ChatColor.WHITE + messageString);
                    }
                } else {
                    senderPlayer.sendMessage(ChatColor.RED + "Error! You don't have the permission to use this command!");
                }
            }
            if (sendCMD.getName().equals("ac")) {
                if (msg.checkPermissions(senderPlayer, "admin")) {
                    for (Player player : onlinePlayers) {
                        if (!msg.checkPermissions(player, "admin")) continue;
                        // The admin and owner chats both use a red tag and differ only in the tag
                        // text.
                        player.sendMessage(ChatColor.RED + "[Admin-Chat] " + ChatColor.GOLD + senderPlayer.getName() + ": " + ChatColor.WHITE + messageString);
                    }
                } else {
                    senderPlayer.sendMessage(ChatColor.RED + "Error! You don't have the permission to use this command!");
                }
            }
            if (sendCMD.getName().equals("oc")) {
                if (msg.checkPermissions(senderPlayer, "owner")) {
                    for (Player player : onlinePlayers) {
                        if (!msg.checkPermissions(player, "owner")) continue;
                        player.sendMessage(ChatColor.RED + "[Owner-Chat] " + ChatColor.GOLD + senderPlayer.getName() + ": " + ChatColor.WHITE + messageString);
                    }
                } else {
                    senderPlayer.sendMessage(ChatColor.RED + "Error! You don't have the permission to use this command!");
                }
            }
        }
        // Returning true in every case means Bukkit never prints the command's usage text. This
        // holds even for other command names or an empty argument list.
        return true;
    }

    // Joins the command arguments with single spaces.
    private String buildMessage(String[] msg) {
        StringBuilder msgB = new StringBuilder();
        for (String text : msg) {
            // An empty builder is replaced rather than appended to, so the result has no leading
            // space. An empty first argument leaves it empty, so ["", "a"] gives "a". An empty
            // middle argument still adds a space, so ["a", "", "b"] gives "a  b", and no arguments
            // give "".
            if (msgB.toString().equals("")) msgB = new StringBuilder(text);
            else msgB.append(" ").append(text);
        }
        return msgB.toString();
    }

    @Override
    public void onDisable() {
        getLogger().info(ChatColor.RED + "TeamChat disabled!");
    }
}

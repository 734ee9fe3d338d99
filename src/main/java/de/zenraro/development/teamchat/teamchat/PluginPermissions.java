/*
 * Holds the permission node for each chat group. The constructor fills a map once per instance,
 * and getPermission reads it. Every group maps to teamchat.<group>, except teamchat itself, which
 * maps to teamchat.use.
 */
package de.zenraro.development.teamchat.teamchat;

import java.util.HashMap;
import java.util.Map;

public class PluginPermissions {
    /**
     * The map is public and mutable, so getPermission returns whatever the map holds when it is
     * called, not only the constructor's values.
     */
    public Map<chatGroups, String> permissionMapping = new HashMap<>();

    public PluginPermissions() {
        permissionMapping.put(chatGroups.teamchat, "teamchat.use");
        permissionMapping.put(chatGroups.supporter, "teamchat.supporter");
        permissionMapping.put(chatGroups.moderator, "teamchat.moderator");
        permissionMapping.put(chatGroups.developer, "teamchat.developer");
        permissionMapping.put(chatGroups.admin, "teamchat.admin");
        permissionMapping.put(chatGroups.owner, "teamchat.owner");
    }

    /**
     * For the six constants the result equals permissionMapping.get(chatGroup). A null group
     * matches no branch and returns an empty string.
     */
    public String getPermission(chatGroups chatGroup) {
        if (chatGroup == chatGroups.teamchat) {
            return permissionMapping.get(chatGroups.teamchat);
        } else if (chatGroup == chatGroups.supporter) {
            return permissionMapping.get(chatGroups.supporter);
        } else if (chatGroup == chatGroups.moderator) {
            return permissionMapping.get(chatGroups.moderator);
        } else if (chatGroup == chatGroups.developer) {
            return permissionMapping.get(chatGroups.developer);
        } else if (chatGroup == chatGroups.admin) {
            return permissionMapping.get(chatGroups.admin);
        } else if (chatGroup == chatGroups.owner) {
            return permissionMapping.get(chatGroups.owner);
        }
        return "";
    }
}

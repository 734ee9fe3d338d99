/*
 * Lists the six chat groups that PluginPermissions maps to nodes and that Message selects by name.
 */
package de.zenraro.development.teamchat.teamchat;

enum chatGroups {
    teamchat,
    supporter,
    moderator,
    developer,
    admin,
    owner
}

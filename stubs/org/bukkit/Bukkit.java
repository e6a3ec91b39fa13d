// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Map;
import java.util.TreeMap;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
    /**
     * Unlike Bukkit, lookups read this map, not a server.
     */
    public static final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private static final PluginManager pluginManager = new PluginManager();

    public static Player getPlayerExact(String name){return players.get(name);}
    public static PluginManager getPluginManager(){return pluginManager;}
}

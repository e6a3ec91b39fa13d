/*
 * Plugin entry point that, on enable, stores itself as the shared instance and registers a
 * ChatListener for events. The mention symbol, sound and colours are fixed field values with
 * getters only. getInstance returns null until onEnable has run.
 */
package de.velvitec.chatsystem;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatSystem extends JavaPlugin {
    private static ChatSystem instance;
    private String mentionsymbol = "@", mentionsound = "entity.experience_orb.pickup";
    private ChatColor mentionsymbolcolour = ChatColor.GOLD, mentionplayercolour = ChatColor.AQUA, followingmentioncolour = ChatColor.WHITE;

    @Override
    public void onEnable(){
        instance = this;
        Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
    }

    public static ChatSystem getInstance(){return instance;}
    public String getMentionsymbol(){return mentionsymbol;}
    public ChatColor getMentionsymbolcolour(){return mentionsymbolcolour;}
    public ChatColor getMentionplayercolour(){return mentionplayercolour;}
    public ChatColor getFollowingmentioncolour(){return followingmentioncolour;}
    public String getMentionsound(){return mentionsound;}
}

/*
 * Exercises the chat listener through the stub Bukkit classes. Setup enables ChatSystem and
 * registers four players with different permission nodes. chat() fires an AsyncPlayerChatEvent for
 * a named sender and returns the final message, prefixed with "cancelled " if the event was
 * cancelled.
 */
package de.velvitec.chatsystem;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class ChatListenerTest {
    @BeforeClass
    public static void enable(){
        new ChatSystem().onEnable();
        for(Player p : new Player[]{new Player("Steve", "chatsystem.mention.player"), new Player("Alex"),
                new Player("Admin", "chatsystem.admin"), new Player("Boss", "chatsystem.mention.player", "chatsystem.mention.admin")}){
            Bukkit.players.put(p.getName(), p);
        }
    }

    private String chat(String name, String message) throws Exception {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(Bukkit.getPlayerExact(name), message);
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled() ? "cancelled " + event.getMessage() : event.getMessage();
    }

    @Test
    public void mentionIsSentInColour() throws Exception {
        assertEquals("\u00A76@\u00A7bAlex\u00A7f hi there", chat("Steve", "@Alex hi there"));
        assertEquals("\u00A76@\u00A7bAdmin\u00A7f hi", chat("Boss", "@Admin hi"));
        assertEquals("hi @Alex", chat("Steve", "hi @Alex"));
    }

    @Test
    public void refusedMentionIsCancelledAndBlanked() throws Exception {
        // Each case differs from a passing one in one respect: a sender without
        // chatsystem.mention.player, an unregistered name, no text after the name, or Admin
        // mentioned by a sender without chatsystem.mention.admin.
        for(String[] line : new String[][]{{"Alex", "@Steve hi"}, {"Steve", "@Nobody hi"}, {"Steve", "@Alex"}, {"Steve", "@Admin hi"}}){
            assertEquals("cancelled ", chat(line[0], line[1]));
        }
    }
}

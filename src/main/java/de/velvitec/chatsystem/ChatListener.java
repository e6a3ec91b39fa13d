/*
 * Turns chat messages that start with the configured mention symbol into a coloured mention of an
 * online player, and cancels the message when the mention is refused. onChat passes such messages
 * to mention, which checks the sender's permission, that the named player is online, that text
 * follows the name, and whether an admin target needs extra sender permission. A null result from
 * mention makes onChat empty and cancel the event. Symbols, colours and the sound are read from
 * the shared ChatSystem instance.
 */
package de.velvitec.chatsystem;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatTabCompleteEvent;
import java.util.regex.Pattern;

public class ChatListener implements Listener {
    /**
     * Read when the listener is built, so the ChatSystem instance must already exist.
     */
    private ChatSystem main = ChatSystem.getInstance();

    @EventHandler
    private void onChat(AsyncPlayerChatEvent event){
        Player player = event.getPlayer();
        String message = event.getMessage();
        // Messages without the mention symbol at the start pass through unchanged.
        if(message.startsWith(main.getMentionsymbol())){
        String newmessage = mention(player, message);
        if(newmessage != null){
            event.setMessage(newmessage);
            return;
        }
        // Emptying the text as well as cancelling keeps the refused mention from being shown.
        if(newmessage == null){
            event.setMessage("");
            event.setCancelled(true);
            return;
        }
        }
    }

    @EventHandler
    private void onTabComplete(PlayerChatTabCompleteEvent event){
    }

    /**
     * Matches the exact name of a player who is online right now.
     */
    public boolean isPlayer(String name){
        Player p = Bukkit.getPlayerExact(name);
        if(p != null){return true;}
        if(p == null){return false;}
        return false;
    }


    public String mention(Player player, String message){
        String[] messageparts = message.split(" ");
        // Quoting makes the symbol match literally. Example: "@Steve hi there" with symbol "@"
        // splits into three parts, and the name is "Steve".
        String name = messageparts[0].replaceFirst(Pattern.quote(main.getMentionsymbol()),"");
        //if player has permission
        if(player.hasPermission("chatsystem.mention.player")){
                if(isPlayer(name)){
                    Player target = Bukkit.getPlayerExact(name);
                    // The target's own name is used, followed by the colour for the rest of the
                    // message.
                    StringBuilder newmessage = new StringBuilder(main.getMentionsymbolcolour() + main.getMentionsymbol() + main.getMentionplayercolour() + target.getName() + main.getFollowingmentioncolour());
                        // A bare mention with no words after the name is rejected.
                        if(messageparts.length == 1){
                            player.sendMessage(ChatColor.RED + "You didn't specify a message!");
                            return null;
                        }
                        for(int j = 1; j < messageparts.length; j++){
                            newmessage.append(" ").append(messageparts[j]);
                        }
                        // Any sender with the player mention permission may mention a target who
                        // is not an admin.
                        if(!target.hasPermission("chatsystem.admin")){

                            if(main.getMentionsound()!=null){
                                // The sound plays only for the target, at the target's location,
                                // with volume and pitch 3.6.
                                target.playSound(target.getLocation(), main.getMentionsound(), 3.6f, 3.6f);
                            }
                            return newmessage.toString();
                        }

              if(target.hasPermission("chatsystem.admin") && player.hasPermission("chatsystem.mention.admin")){
              if(main.getMentionsound()!=null){
              target.playSound(target.getLocation(), main.getMentionsound(), 3.6f, 3.6f);
              }
              return newmessage.toString();
              }
              else if(target.hasPermission("chatsystem.admin") && !player.hasPermission("chatsystem.mention.admin")){
              player.sendMessage(ChatColor.RED + "You don't have permission to mention " + ChatColor.GOLD + name + ChatColor.RED + "!");
              return null;
              }
              //if player is not online
       }
           else if(!isPlayer(name)){
                player.sendMessage(ChatColor.RED + "Player " + ChatColor.GOLD + name + ChatColor.RED + " is not online, or does not exist!");
                return null;
           }
         return null;
       }
         else {
      player.sendMessage(ChatColor.RED + "You don't have permission to mention " + ChatColor.GOLD + name + ChatColor.RED + "!");
      return null;
         }
    }
}

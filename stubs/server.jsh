// Stand-in for the server: loads the plug-in that plugin.yml names.
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

var main = new String(JavaPlugin.class.getResourceAsStream("/plugin.yml").readAllBytes()).split("main:")[1].trim().split("\\s")[0];
((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();

void join(String name, String... permissions){Bukkit.players.put(name, new Player(name, permissions));}

String chat(String name, String message) throws Exception {
    var event = new AsyncPlayerChatEvent(Bukkit.getPlayerExact(name), message);
    Bukkit.getPluginManager().callEvent(event);
    return event.isCancelled() ? "(not sent)" : event.getMessage();
}

// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;

public class Player {
    private final String name;
    private final List<String> permissions;

    public Player(String name, String... permissions){this.name = name; this.permissions = List.of(permissions);}
    public String getName(){return name;}
    /**
     * Only the listed nodes count here, unlike Bukkit, which also applies permission defaults.
     */
    public boolean hasPermission(String permission){return permissions.contains(permission);}
    public Location getLocation(){return new Location();}
    public void sendMessage(String message){System.out.println("[to " + name + "] " + message);}
    public void playSound(Location location, String sound, float volume, float pitch){System.out.println("[" + name + " hears " + sound + "]");}
}

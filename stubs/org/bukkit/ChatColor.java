// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    RED('c'), GOLD('6'), AQUA('b'), WHITE('f');

    private final char code;

    ChatColor(char code){this.code = code;}
    @Override
    public String toString(){return "\u00A7" + code;}
}

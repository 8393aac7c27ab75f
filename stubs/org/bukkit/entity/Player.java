// Stand-in for the Bukkit API: an online player, whose chat is printed.
package org.bukkit.entity;

import java.util.Objects;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private final Inventory inventory;
    private final Inventory enderChest;
    private Location location = new Location("world", 0, 64, 0);
    private boolean op;

    public Player(String name) {
        this.name = name;
        inventory = new Inventory(name + "'s inventory");
        enderChest = new Inventory(name + "'s ender chest");
    }

    public void setOp(boolean value) {
        op = value;
    }

    /**
     * The name is ignored: in this stub ops hold every permission and others none, while Bukkit
     * also weighs each permission's default and grants.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = Objects.requireNonNull(location);
        System.out.println(name + " is at " + location);
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    public void openInventory(Inventory inventory) {
        System.out.println(name + " opens " + inventory);
    }
}

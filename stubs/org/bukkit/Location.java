// Stand-in for the Bukkit API: a place in a world.
package org.bukkit;

public class Location {
    public String world;
    public double x, y, z;

    private Location() {
    }

    public Location(String world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return world + " " + x + " " + y + " " + z;
    }
}

// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class ItemStack {
    private final int type;

    public ItemStack(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return String.valueOf(type);
    }
}

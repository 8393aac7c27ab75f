// Stand-in for the Bukkit API: an inventory, printed with its contents.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In Bukkit, Inventory is an interface, and the armor setters belong to PlayerInventory.
 */
public class Inventory {
    private final String name;
    private final Map<String, ItemStack> slots = new LinkedHashMap<>();

    public Inventory(String name) {
        this.name = name;
    }

    public void setHelmet(ItemStack item) {
        put("helmet", item);
    }

    public void setChestplate(ItemStack item) {
        put("chestplate", item);
    }

    public void setLeggings(ItemStack item) {
        put("leggings", item);
    }

    public void setBoots(ItemStack item) {
        put("boots", item);
    }

    public void clear() {
        slots.clear();
        System.out.println(this);
    }

    private void put(String slot, ItemStack item) {
        slots.put(slot, item);
        System.out.println(this);
    }

    @Override
    public String toString() {
        return name + " " + slots;
    }
}

/*
 * A Bukkit plugin that answers player chat commands. It can hand out an armour set, print server
 * info lines, store and use named warps, clear inventories, teleport to another player and open
 * ender chests. onEnable seeds config defaults first, so /info has text to show. All branches of
 * onCommand share the plugin config: info text lives under Config./info and warps under
 * warps.<name>. /setwarp and /delwarp write it to disk at once, and /warp reads from it.
 */
package me.RenveZa.GForce;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public final class GForce extends JavaPlugin {

    @Override
    public void onEnable() {

        // Defaults are registered and saved before any command can run, so the /info lookups
        // resolve to text.
        loadConfig();
        System.out.println("[GForce] aktiviert");
    }

    @Override
    public void onDisable() {
        System.out.println("[GForce] ist deaktieviert");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args){
        // Console and other non-player senders get false, which Bukkit answers with the command's
        // usage text from plugin.yml.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player p = (Player) sender;

        // Command names are compared ignoring case. Each branch checks its own gforce.* permission
        // node before acting.
        if(cmd.getName().equalsIgnoreCase("tool")) {
            if (p.hasPermission("gforce.tool")) {
                p.getInventory().setHelmet(new ItemStack(310));
                p.getInventory().setChestplate(new ItemStack(311));
                p.getInventory().setLeggings(new ItemStack(312));
                p.getInventory().setBoots(new ItemStack(313));

                return true;
            } else {
                p.sendMessage("Du hast keine Permissions");
                // Returning false here makes Bukkit also send the usage text after the permission
                // message.
                return false;
            }

            // Einfacher Command ohne Args um Server Informationen zu zeigen.
        } else if (cmd.getName().equalsIgnoreCase("info")) {
            if(p.hasPermission("gforce.info")){

                // The dots nest the keys, so this reads Config, then /info, then Zeile1. A key
                // missing from the file falls back to the default added in loadConfig.
                String num1 = getConfig().getString("Config./info.Zeile1");
                String num2 = getConfig().getString("Config./info.Zeile2");
                String num3 = getConfig().getString("Config./info.Zeile3");
                String num4 = getConfig().getString("Config./info.Zeile4");
                String num5 = getConfig().getString("Config./info.Zeile5");
                String servername = getConfig().getString("Config./info.Servername");


                // The server name is placed directly before "Info" with no space in between.
                p.sendMessage(ChatColor.GOLD + "||================[" + servername + "Info]=====================||");
                p.sendMessage(ChatColor.WHITE + "   " + num1 );
                p.sendMessage(ChatColor.WHITE + "   " + num2);
                p.sendMessage(ChatColor.WHITE + "   " + num3);
                p.sendMessage(ChatColor.WHITE + "   " + num4);
                p.sendMessage(ChatColor.WHITE + "   " + num5);
                p.sendMessage(ChatColor.GOLD + "||==================================================||");

                return true;
            } else {
                p.sendMessage("Du hast keine Permissions");
                return false;

            }
            //simpler Warp
        }else if(cmd.getName().equalsIgnoreCase("setwarp")){
            if(p.hasPermission("gforce.setwarp")){
                if (args.length == 1){
                    Location loc = p.getLocation();

                    // Names are lowercased, so "/setwarp Spawn" stores warps.spawn and a later
                    // "/warp SPAWN" finds it. An existing name is never overwritten; it has to be
                    // removed with /delwarp first.
                    if(!getConfig().contains("warps." + args[0].toLowerCase())){
                        // Location is serialisable by Bukkit, so it is stored as a config section.
                        // saveConfig writes it to disk right away.
                        getConfig().set("warps." + args[0].toLowerCase(), loc);
                        saveConfig();
                        p.sendMessage(args[0] + " gespeichert.");
                    }else{
                        p.sendMessage(args[0] + " bereits voranden.");
                    }
                }else{
                    // Any argument count other than one returns false, so the sender sees the
                    // usage text.
                    return false;
                }
                return true;
            }else{
                p.sendMessage("Du hast keine Permissions");
                return false;
            }
        }else if(cmd.getName().equalsIgnoreCase("warp")){
            if(p.hasPermission("gforce.warp")){
                if(args.length == 1){
                    try{
                        // Any exception from the lookup, the Location cast or the teleport is
                        // reported to the player as a warp that does not exist.
                        Location loc = (Location) getConfig().get("warps." + args[0].toLowerCase());
                        p.teleport(loc);
                        p.sendMessage( ChatColor.AQUA + "Tpt zu " + ">>>>> "  + ChatColor.GOLD + args[0] + ChatColor.AQUA + " <<<<< " + "Tpt zu");

                    }catch (Exception e){
                        p.sendMessage(args[0] + " nicht vorhanden");
                    }
                }else {
                    return false;
                }
                return true;
            }else{
                p.sendMessage("Du hast keine Permissions");
                return false;
            }
            //delet warp
        }else if(cmd.getName().equalsIgnoreCase("delwarp")){
            if(p.hasPermission("gforce.delwarp")){
                if(args.length == 1){
                    try{

                        // Setting the path to null removes the warp entry, and the change is saved
                        // at once. No message is sent on success.
                        getConfig().set("warps." +args[0].toLowerCase(), null);
                        saveConfig();

                    }catch(Exception e){
                        p.sendMessage(args[0] + " nicht vorhanden.");
                    }
                }else{
                    return false;
                }
                return true;
            }else{
                p.sendMessage("Du hast keine Permissions");
                return false;
            }
            //Command fuel C(lean)-I(nventory)
        }else if(cmd.getName().equalsIgnoreCase("ci")){
            if(p.hasPermission("gforce.ci")){
                if(args.length == 0){
                    p.getInventory().clear();
                    return true;
                } else if (args.length == 1){
                    // The target is resolved by name among online players. Null leads to the "not
                    // present" message but still returns true, so no usage text follows.
                    Player ziel = getServer().getPlayer(args[0]);
                    if (ziel == null) {
                        p.sendMessage(args[0] + " nicht vorhanden.");
                        return true;
                    }
                    ziel.getInventory().clear();
                    return true;
                } else if (args.length >= 1){
                    p.sendMessage("Zu viele Argumente.");
                    return false;
                }
                return true;
            }else{
                p.sendMessage("Du hast keine Permissions");
                return false;
            }
        }else if(cmd.getName().equalsIgnoreCase("tp")){
            if(p.hasPermission("gforce.tp")){
                if(args.length == 1){
                    Player ziel = getServer().getPlayer(args[0]);
                    if (ziel == null) {
                        p.sendMessage(args[0] + " nicht vorhanden.");
                        return true;
                    }
                    Location loc = ziel.getLocation();
                    p.teleport(loc);
                    p.sendMessage(ChatColor.DARK_BLUE + "Erfolg reich tpt zu " + ">>>>>" + ChatColor.BLACK + "[" + ChatColor.GOLD + args[0] + ChatColor.BLACK + "]" + ChatColor.DARK_BLUE + "<<<<< " + "Erfolg reich tpt zu");
                    return true;
                }else if(args.length != 1){
                    p.sendMessage("Zu viele Argumente!");
                    return false;
                }
            } else {
                // After this message, control falls through to the final return false.
                p.sendMessage("Du hast keine Permissions");
            }
      //Es kann sich ein Spieler seine Ender Chest anzeigen lassen.
        }else if(cmd.getName().equalsIgnoreCase("ec")) {
            if (p.hasPermission("gforce.ec")) {
                // With a name, the sender views that player's ender chest inventory. Any further
                // arguments are ignored.
                if (args.length > 0) {
                    Player invUser = getServer().getPlayer(args[0]);
                    if (invUser == null) {
                        p.sendMessage(args[0] + " nicht vorhanden.");
                        return true;
                    }
                    p.openInventory(invUser.getEnderChest());
                    return true;
                }
                // Without arguments, the sender's own ender chest is opened.
                p.openInventory(p.getEnderChest());
                return true;
            }
        }
        // Unmatched commands, /tp without permission and /ec without permission all end here. /ec
        // sends no message first.
        return false;
    }
    private void loadConfig(){
        getConfig().addDefault("Config./info.Zeile1", "Schreibe hier etwas hin max 10 Buchstaben");
        getConfig().addDefault("Config./info.Zeile2", "und hier");
        getConfig().addDefault("Config./info.Zeile3", "und hier");
        getConfig().addDefault("Config./info.Zeile4", "und hier");
        getConfig().addDefault("Config./info.Zeile5", "und hier");
        getConfig().addDefault("Config./info.Servername", "Schreibe hier deinen Servernamen hin");

        // copyDefaults makes the registered defaults part of the saved config, so saveConfig
        // writes any missing keys to the file. Values already present are kept.
        getConfig().options().copyDefaults(true);
        saveConfig();

    }
}

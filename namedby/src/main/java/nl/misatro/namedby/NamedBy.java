/*
 * Bukkit plugin entry point: on enable it loads settings, then registers an inventory-click
 * listener with the server.
 */
package nl.misatro.namedby;

import nl.misatro.namedby.listeners.NamedByInventoryClickEvent;

import org.bukkit.plugin.java.JavaPlugin;

public class NamedBy extends JavaPlugin {

    @Override
    public void onEnable() {
        this.loadSettings();

        // Registering with this plugin as owner ties the listener to the plugin's lifecycle.
        this.getServer().getPluginManager().registerEvents(new NamedByInventoryClickEvent(), this);
    }

    @Override
    public void onDisable() {
    }

    public void loadSettings() {
    }
}

// Stand-in for a Bukkit server: loads the plug-in from plugin.yml and calls its event handlers.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class StandInServer implements Server, PluginManager {
    private final List<Listener> listeners = new ArrayList<>();

    public void load() throws Exception {
        Properties yml = new Properties();
        yml.load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.server = this;
        plugin.onEnable();
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin argument is ignored, unlike Bukkit, which ties each listener to its plugin.
        listeners.add(listener);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    // Handlers run in reflection order with no priorities; an exception a handler
                    // throws escapes wrapped in InvocationTargetException, whereas Bukkit logs it
                    // and goes on.
                    method.invoke(listener, event);
                }
            }
        }
    }

    // Args: pairs of <player> <name typed in the anvil>.
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        server.load();
        ItemStack item = new ItemStack();
        for (int i = 0; i + 1 < args.length; i += 2) {
            String player = args[i];
            ItemStack input = item;
            ItemMeta meta = input.getItemMeta();
            meta.setDisplayName(args[i + 1]);
            item = new ItemStack();
            item.setItemMeta(meta);
            AnvilInventory anvil = index -> index == 0 ? input : null;
            server.callEvent(new InventoryClickEvent(() -> player, anvil, InventoryType.SlotType.RESULT, item,
                    InventoryAction.PICKUP_ALL));
            System.out.println(item.getItemMeta().getLore());
        }
    }
}

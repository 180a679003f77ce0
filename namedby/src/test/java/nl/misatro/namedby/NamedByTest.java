/*
 * Fires anvil click events at the plug-in through StandInServer and checks the lore left on the
 * result item. Each test may reassign input and result first; the anvil lambda reads input only
 * when slot 0 is asked for, so the new value is seen. The tests expect a marker only for an
 * uncancelled pickup or drop from an anvil's result slot whose name differs from the input's, and
 * none for a move, a cancelled click, a container slot, a non-anvil inventory or an unchanged
 * name.
 */
package nl.misatro.namedby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Before;
import org.junit.Test;

public class NamedByTest {
    /**
     * Same text as ChatColor.DARK_AQUA, "Named by ", ChatColor.AQUA and the player's name, as the
     * stub ChatColor prints them.
     */
    private static final String STEVE = "\u00a73Named by \u00a7bSteve";
    /**
     * JUnit 4 makes a fresh instance per test, so each test gets its own server and its own
     * registered listeners.
     */
    private final StandInServer server = new StandInServer();
    private ItemStack input = item(null);
    private ItemStack result = item("Excalibur");
    private final AnvilInventory anvil = index -> index == 0 ? input : null;

    @Before
    public void load() throws Exception {
        server.load();
    }

    private static ItemStack item(String name, String... lore) {
        ItemStack item = new ItemStack();
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        // No lore gives null, so an item the plug-in leaves alone reads back as null in the
        // assertNull checks.
        meta.setLore(lore.length == 0 ? null : Arrays.asList(lore));
        item.setItemMeta(meta);
        return item;
    }

    private List<String> click(Inventory inventory, SlotType slot, InventoryAction action, boolean cancelled)
            throws Exception {
        InventoryClickEvent event = new InventoryClickEvent(() -> "Steve", inventory, slot, result, action);
        event.setCancelled(cancelled);
        server.callEvent(event);
        // Reads the result field after the handlers ran; since getItemMeta hands out copies, a
        // marker shows here only if the plug-in called setItemMeta on this item.
        return result.getItemMeta().getLore();
    }

    private List<String> take() throws Exception {
        return click(anvil, SlotType.RESULT, InventoryAction.PICKUP_ALL, false);
    }

    @Test
    public void renamedItemIsMarked() throws Exception {
        assertEquals(Arrays.asList(STEVE), take());
    }

    @Test
    public void renamingAgainReplacesTheMarker() throws Exception {
        String alex = "\u00a73Named by \u00a7bAlex";
        input = item("Excalibur", alex, "Sharp", "Old");
        result = item("Caliburn", alex, "Sharp", "Old");
        // The old marker is dropped, the other lines keep their order and the new marker goes
        // last.
        assertEquals(Arrays.asList("Sharp", "Old", STEVE), take());
    }

    @Test
    public void droppedResultAndClearedNameAreMarked() throws Exception {
        assertEquals(Arrays.asList(STEVE), click(anvil, SlotType.RESULT, InventoryAction.DROP_ONE_SLOT, false));
        input = item("Excalibur");
        result = item(null);
        assertEquals(Arrays.asList(STEVE), take());
    }

    @Test
    public void otherClicksLeaveTheItemUnmarked() throws Exception {
        InventoryAction pickup = InventoryAction.PICKUP_ALL;
        assertNull(click(anvil, SlotType.RESULT, InventoryAction.MOVE_TO_OTHER_INVENTORY, false));
        assertNull(click(anvil, SlotType.RESULT, pickup, true));
        assertNull(click(anvil, SlotType.CONTAINER, pickup, false));
        // A plain Inventory, not an AnvilInventory, even though slot 0 still holds the input.
        assertNull(click(index -> input, SlotType.RESULT, pickup, false));
        input = item("Excalibur");
        // Input and result now share the name Excalibur, so nothing was renamed.
        assertNull(take());
    }
}

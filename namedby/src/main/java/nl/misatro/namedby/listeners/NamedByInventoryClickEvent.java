package nl.misatro.namedby.listeners;

import nl.misatro.namedby.util.ItemNamer;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class NamedByInventoryClickEvent implements Listener {

    /**
     * Listens for item renames.
     * On event:
     * 1. Check if the result of an Anvil is taken and the event is not cancelled.
     * 2. Check if the old item name is different to the new item name (i.e. renamed).
     * 3. Set item lore to "Named by <player>".
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {

        InventoryAction action = event.getAction();
        if (event.isCancelled())
            return;
        // Only taking the whole result or dropping it from the result slot is handled;
        // shift-clicks and other actions leave the item unmarked.
        if (!action.equals(InventoryAction.PICKUP_ALL) && !action.equals(InventoryAction.DROP_ONE_SLOT))
            return;
        if (!event.getSlotType().equals(InventoryType.SlotType.RESULT))
            return;

        Inventory inventory = event.getInventory();
        if (!(inventory instanceof AnvilInventory))
            return;

        AnvilInventory anvilInventory = (AnvilInventory) inventory;
        // Slot 0 is the anvil's left input, compared against the result to detect a rename.
        ItemStack itemStackBefore = anvilInventory.getItem(0);
        ItemStack itemStackAfter = event.getCurrentItem();

        if (itemStackBefore == null || itemStackAfter == null)
            return;

        String nameBefore = getItemStackName(itemStackBefore);
        String nameAfter = getItemStackName(itemStackAfter);

        // Any difference counts, including clearing a custom name back to none.
        if (!nameBefore.equals(nameAfter)) {
            ItemNamer.setNamedBy(itemStackAfter, event.getWhoClicked().getName());
        }
    }

    private String getItemStackName(ItemStack itemStack) {
        String name = itemStack.getItemMeta().getDisplayName();
        // A missing display name is treated as empty so an unnamed input compares equal to an
        // unnamed result.
        return (name == null) ? "" : name;
    }
}

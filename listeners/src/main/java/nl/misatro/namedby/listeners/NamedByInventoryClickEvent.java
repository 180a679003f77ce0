/*
 * Tags an anvil's renamed output with the name of the player who takes it from the result slot.
 * The click handler compares the display name of the item in anvil slot 0 with the clicked
 * result's name. Only a difference leads to ItemNamer.setNamedBy. getItemStackName turns a missing
 * display name into an empty string, so the comparison never sees null.
 */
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

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        InventoryAction action = e.getAction();

        // Only result-slot pickups and single drops count; cancelled clicks and other actions, such as
        // shift-clicks, are ignored, so no tag is set for them.
        if (!e.isCancelled() && (action.equals(InventoryAction.PICKUP_ALL) || action.equals(InventoryAction.DROP_ONE_SLOT))
                && e.getSlotType().equals(InventoryType.SlotType.RESULT)) {

            Inventory inventory = e.getInventory();

            // Other inventories with a result slot, such as crafting tables, fall through without
            // a tag.
            if (inventory instanceof AnvilInventory) {
                AnvilInventory anvilInventory = (AnvilInventory) inventory;

                // Slot 0 holds the unrenamed input, and the clicked item is the result.
                ItemStack itemStackBefore = anvilInventory.getItem(0);
                ItemStack itemStackAfter = e.getCurrentItem();

                if (itemStackBefore != null && itemStackAfter != null) {
                    String nameBefore = getItemStackName(itemStackBefore);
                    String nameAfter = getItemStackName(itemStackAfter);

                    // Example: an unnamed input gives "", a result renamed "Blade" differs, so the
                    // result is tagged; an unchanged name is skipped.
                    if (!nameBefore.equals(nameAfter)) {
                        ItemNamer.setNamedBy(itemStackAfter, e.getWhoClicked().getName());
                    }
                }
            }
        }
    }

    private String getItemStackName(ItemStack itemStack) {
        String displayName = itemStack.getItemMeta().getDisplayName();

        // Mapping null to "" keeps the equals call in onInventoryClick from running on null.
        if (displayName == null) {
            return "";
        } else {
            return displayName;
        }
    }
}

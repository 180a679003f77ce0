// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final HumanEntity whoClicked;
    private final Inventory inventory;
    private final InventoryType.SlotType slotType;
    private final ItemStack currentItem;
    private final InventoryAction action;
    private boolean cancelled;

    /**
     * Bukkit builds this event from an InventoryView, slot and click type; here the clicker,
     * inventory and current item are passed in directly.
     */
    public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, InventoryType.SlotType slotType,
            ItemStack currentItem, InventoryAction action) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.slotType = slotType;
        this.currentItem = currentItem;
        this.action = action;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public InventoryType.SlotType getSlotType() {
        return slotType;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }

    public InventoryAction getAction() {
        return action;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}

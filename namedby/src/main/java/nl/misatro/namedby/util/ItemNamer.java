/*
 * Adds a single "Named by" lore entry to an item. It drops any earlier lines with the same
 * dark-aqua prefix, then writes the updated meta back to the stack. setNamedBy uses loreIsNamedBy
 * only to decide whether that filtering pass is needed.
 */
package nl.misatro.namedby.util;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemNamer {

    public static void setNamedBy(ItemStack itemStack, String name) {

        ItemMeta itemMeta = itemStack.getItemMeta();

        List<String> lore = itemMeta.getLore();
        // Null lore means the item has none yet, so a new list is started.
        if (lore == null) {
            // No lore, make new lore.
            lore = new ArrayList<>();
        } else if (loreIsNamedBy(lore)) {
            // Already lore, replace Named-by lore.
            List<String> newLore = new ArrayList<>();
            for (String loreLine : lore) {
                // The prefix must match the entry added below, or old entries are kept and
                // duplicated.
                if (!loreLine.startsWith(ChatColor.DARK_AQUA + "Named by ")) {
                    newLore.add(loreLine);
                }
            }
            lore = newLore;
        }

        lore.add(ChatColor.DARK_AQUA + "Named by " + ChatColor.AQUA + name);
        itemMeta.setLore(lore);
        // The edited meta only reaches the stack once it is set back here.
        itemStack.setItemMeta(itemMeta);
    }

    /**
     * Returns true as soon as any line starts with the prefix, and false for an empty list.
     */
    private static boolean loreIsNamedBy(List<String> lore) {
        for (String loreLine : lore) {
            if (loreLine.startsWith(ChatColor.DARK_AQUA + "Named by ")) {
                return true;
            }
        }
        return false;
    }
}

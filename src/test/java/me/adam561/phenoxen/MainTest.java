/*
 * Enables the plugin, fires a repair-flagged craft event over two swords with shared enchantments
 * and checks what the result stack receives, then repeats without the repair flag and expects
 * nothing.
 */
package me.adam561.phenoxen;

import static org.bukkit.enchantments.Enchantment.*;
import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest
{
  @Test
  public void repairRaisesSharedEqualLevelsFromTheirCap() throws Exception
  {
    new Main().onEnable();
    ItemStack one = new ItemStack("DIAMOND_SWORD", 1);
    ItemStack two = new ItemStack("DIAMOND_SWORD", 1);
    Enchantment[] shared = {DAMAGE_ALL, DURABILITY, PROTECTION_FALL, SILK_TOUCH, KNOCKBACK, LURE};
    int[] levels = {5, 3, 4, 10, 1, 3};
    for (int i = 0; i < shared.length; i++) {
      one.addUnsafeEnchantment(shared[i], levels[i]);
      two.addUnsafeEnchantment(shared[i], levels[i]);
    }
    // Overwrites LURE on the second sword only, so its levels differ (3 and 4) and it is absent
    // from the expected result.
    two.addUnsafeEnchantment(LURE, 4);
    ItemStack[] grid = {null, new ItemStack("AIR", 0), one, two};
    ItemStack result = new ItemStack("DIAMOND_SWORD", 1);
    Bukkit.getServer().callEvent(new PrepareItemCraftEvent(grid, result, true));
    assertEquals("{DAMAGE_ALL=6, SILK_TOUCH=10, DURABILITY=4, PROTECTION_FALL=5}", result.getEnchantments().toString());
    // A fresh stack, because the first call left enchantments on the old one.
    result = new ItemStack("DIAMOND_SWORD", 1);
    Bukkit.getServer().callEvent(new PrepareItemCraftEvent(grid, result, false));
    assertEquals("{}", result.getEnchantments().toString());
  }
}

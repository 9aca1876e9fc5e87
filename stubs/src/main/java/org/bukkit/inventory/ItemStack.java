// Stand-in for the server API's item stack.
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;
import org.bukkit.enchantments.Enchantment;

public class ItemStack
{
  private String type;
  private int amount;
  private Map<Enchantment, Integer> enchantments = new TreeMap<>();
  public ItemStack(String type, int amount)
  {
    this.type = type;
    this.amount = amount;
  }
  /**
   * Returns the live map, unlike Bukkit, which returns an unmodifiable copy.
   */
  public Map<Enchantment, Integer> getEnchantments() { return enchantments; }
  public int getEnchantmentLevel(Enchantment e) { return enchantments.getOrDefault(e, 0); }
  public void addUnsafeEnchantment(Enchantment e, int level) { enchantments.put(e, level); }
  public String toString() { return "ItemStack{" + type + " x " + amount + ", " + enchantments + "}"; }
}

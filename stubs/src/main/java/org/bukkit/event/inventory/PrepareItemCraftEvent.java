// Stand-in for the server API's craft-preparing event, which is also its crafting grid.
package org.bukkit.event.inventory;

import org.bukkit.inventory.ItemStack;

public class PrepareItemCraftEvent
{
  private ItemStack[] matrix;
  private ItemStack result;
  private boolean repair;
  public PrepareItemCraftEvent(ItemStack[] matrix, ItemStack result, boolean repair)
  {
    this.matrix = matrix;
    this.result = result;
    this.repair = repair;
  }
  public boolean isRepair() { return repair; }
  /**
   * Returns the event itself, not a CraftingInventory as in Bukkit.
   */
  public PrepareItemCraftEvent getInventory() { return this; }
  public ItemStack[] getMatrix() { return matrix; }
  public ItemStack getResult() { return result; }
}

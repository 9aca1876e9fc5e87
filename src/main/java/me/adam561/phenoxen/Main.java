/*
 * Lets a crafting-grid repair of two items raise the level of any enchantment both items carry at
 * the same level. onEnable registers the listener, and onCraft collects the two grid items and
 * finds their shared enchantments. It then picks new levels against per-enchantment thresholds and
 * writes them onto the prepared result.
 */
package me.adam561.phenoxen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
  public void onEnable()
  {
    // The plugin registers itself as its own listener, so onCraft receives crafting events.
    Bukkit.getServer().getPluginManager().registerEvents(this,this);
  }
  @EventHandler
  public void onCraft(PrepareItemCraftEvent e) {
    if (e.isRepair()) {
      ArrayList<ItemStack> items = new ArrayList<>();
      // A stack whose text contains "AIR x 0" counts as empty, like a null slot.
      for (ItemStack i : e.getInventory().getMatrix()) if ((i != null) && //skip empty slots
        (!i.toString().contains("AIR x 0"))) items.add(i);
      ItemStack one = items.get(0);
      ItemStack two = items.get(1); //get the two items to be join
      Set<Enchantment> ench = one.getEnchantments().keySet();
      Set<Enchantment> ench2 = two.getEnchantments().keySet(); //make sets of all the enchantments on each item
      ArrayList<Enchantment> same = new ArrayList<>(); //make an array to hold matching enchantments
      HashMap<Enchantment, Integer> adds = new HashMap<>();
      for (Enchantment en : ench) {
        for (Enchantment enn : ench2) {
          if (en.equals(enn)) {
            same.add(en);
          }
        }
      }
      ItemStack out = e.getInventory().getResult();
      for (Enchantment en : same) {
        int l1 = one.getEnchantmentLevel(en);
        int l2 = two.getEnchantmentLevel(en);
        //lowest level from which equal levels get raised further
        int min = 5;
        // Example: DURABILITY at level 3 on both items gives 4, while level 2 on both adds nothing
        // here.
        if (en.equals(Enchantment.DURABILITY)) min = 3;
        if (en.equals(Enchantment.KNOCKBACK)) min = 2;
        // Any enchantment whose text contains "PROTECTION" uses threshold 4.
        if (en.toString().contains("PROTECTION")) min = 4;
        if (en.equals(Enchantment.OXYGEN)) min = 3;
        if (en.equals(Enchantment.THORNS)) min = 3;
        if (en.equals(Enchantment.FIRE_ASPECT)) min = 2;
        if (en.equals(Enchantment.LOOT_BONUS_MOBS)) min = 3;
        if (en.equals(Enchantment.LOOT_BONUS_BLOCKS)) min = 3;
        if (en.equals(Enchantment.ARROW_KNOCKBACK)) min = 2;
        if (en.equals(Enchantment.LUCK)) min = 3;
        if (en.equals(Enchantment.LURE)) min = 3;
        // Level 10 is a cap, so equal levels of 5 with threshold 5 become 6, and 10 stays 10.
        if ((l1 == l2) && (l1 >= min) && (l1 != 10)) { //if enchantment is equal level to the other item
          adds.put(en, l1 + 1); //add 1 to level
          continue;
        }
        if ((l1 == l2) && l1 == 10)
        {
          adds.put(en, l1);
        }
      }
      // The unsafe add permits levels above the normal maximum on the result.
      for(Enchantment en : adds.keySet())out.addUnsafeEnchantment(en, adds.get(en));
    }
  }
}

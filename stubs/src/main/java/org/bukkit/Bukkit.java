// Stand-in for the server that loads the plugin, which is also its plugin manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Properties;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
  private static Bukkit server = new Bukkit();
  private ArrayList<Listener> listeners = new ArrayList<>();
  public static Bukkit getServer() { return server; }
  public Bukkit getPluginManager() { return this; }
  /**
   * Ignores the plugin argument, which the real plugin manager uses to tie each listener to its
   * plugin.
   */
  public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
  /**
   * Handler priority is not applied here.
   */
  public void callEvent(Object event) throws Exception
  {
    for (Listener l : listeners) for (Method m : l.getClass().getMethods())
      if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
  }
  public static void main(String[] args) throws Exception
  {
    Properties yml = new Properties();
    yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
    ((JavaPlugin) Class.forName(yml.getProperty("main")).newInstance()).onEnable();
    ItemStack[] matrix = new ItemStack[9];
    for (int i = 0; i < args.length; i++) {
      matrix[i] = new ItemStack("DIAMOND_SWORD", 1);
      for (String s : args[i].split(",")) {
        String[] p = s.split("=");
        matrix[i].addUnsafeEnchantment(Enchantment.valueOf(p[0]), Integer.parseInt(p[1]));
      }
    }
    ItemStack result = new ItemStack("DIAMOND_SWORD", 1);
    getServer().callEvent(new PrepareItemCraftEvent(matrix, result, true));
    System.out.println(result);
  }
}

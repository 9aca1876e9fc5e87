// Stand-in for the server API's plugin base class.
package org.bukkit.plugin.java;

public abstract class JavaPlugin
{
  public void onEnable() {}
}

// Stand-in for the Bukkit 1.8 API: a class whose @EventHandler methods handle events.
package org.bukkit.event;

public interface Listener {
}

// Stand-in for the Bukkit 1.8 API: a place in a world. It keeps no coordinates: nothing reads them.
package org.bukkit;

public class Location {
}

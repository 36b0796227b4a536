// Stand-in for the game client: a tile of the game world.
package net.runelite.api.coords;

import lombok.Value;

@Value
public class WorldPoint {
	int x;
	int y;
	int plane;
}

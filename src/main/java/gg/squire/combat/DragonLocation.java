/*
 * Pairs the dragon site with one tile, which the tests treat as the safe spot, and a 40 by 30 tile
 * area on plane 0 that contains that tile.
 */
package gg.squire.combat;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;

@Getter
@RequiredArgsConstructor
public enum DragonLocation {
	TAVERLEY_DUNGEON(new WorldPoint(2899, 9809, 0), new WorldArea(2890, 9790, 40, 30, 0));

	private final WorldPoint worldPoint;
	private final WorldArea area;
}

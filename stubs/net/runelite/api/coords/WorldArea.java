// Stand-in for the game client: a rectangle of tiles of the game world.
package net.runelite.api.coords;

import lombok.Value;

import net.runelite.api.Actor;

@Value
public class WorldArea {
	int x;
	int y;
	int width;
	int height;
	int plane;

	public boolean contains(Actor actor) {
		WorldPoint p = actor.getWorldLocation();
		return p.getPlane() == plane && p.getX() >= x && p.getX() < x + width && p.getY() >= y && p.getY() < y + height;
	}
}

// Stand-in for the game client: a character in the game world.
package net.runelite.api;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.coords.WorldPoint;

@Getter
@Setter
public abstract class Actor {
	private WorldPoint worldLocation;
	private Actor interacting;
	private List<String> actions = List.of();

	public boolean hasAction(String action) {
		return actions.contains(action);
	}

	public int distanceTo(Actor other) {
		WorldPoint a = worldLocation;
		WorldPoint b = other.getWorldLocation();
		if (a.getPlane() != b.getPlane()) {
			return Integer.MAX_VALUE;
		}
		return Math.max(Math.abs(a.getX() - b.getX()), Math.abs(a.getY() - b.getY()));
	}
}

package app.dragon.tasks;

import lombok.Data;
import net.runelite.api.coords.WorldPoint;

@Data
public class LootTarget {
	private WorldPoint location;
	private int id;
}

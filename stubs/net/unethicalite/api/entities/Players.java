// Stand-in for the game client: the players of the game world.
package net.unethicalite.api.entities;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.Player;

public class Players {
	@Getter
	@Setter
	private static Player local;
}

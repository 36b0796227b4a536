// Stand-in for the game client: the local player's health.
package net.unethicalite.api.game;

import lombok.Getter;
import lombok.Setter;

public class Combat {
	@Getter
	@Setter
	private static int healthPercent = 100;
}

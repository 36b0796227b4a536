// Stand-in for the game client: a non-player character.
package net.runelite.api;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.unethicalite.api.entities.Players;

@Getter
@RequiredArgsConstructor
public class NPC extends Actor {
	private final String name;

	/**
	 * Both sides' targets are linked at once here, while the real client waits for the game server
	 * to set them.
	 */
	public void interact(String action) {
		System.out.println("[client] " + action + " " + name + " at " + getWorldLocation());
		Player local = Players.getLocal();
		local.setInteracting(this);
		setInteracting(local);
	}
}

// Stand-in for the game client: an inventory item.
package net.runelite.api;

import java.util.List;

import lombok.Value;

@Value
public class Item {
	String name;
	List<String> actions;

	public boolean hasAction(String action) {
		return actions.contains(action);
	}

	public void interact(String action) {
		System.out.println("[client] " + action + " " + name);
	}
}

// Stand-in for the game client: the local player's inventory.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import lombok.Getter;

import net.runelite.api.Item;

public class Inventory {
	@Getter
	private static final List<Item> items = new ArrayList<>();

	public static Item getFirst(Predicate<Item> filter) {
		return items.stream().filter(filter).findFirst().orElse(null);
	}

	public static boolean contains(Predicate<Item> filter) {
		return items.stream().anyMatch(filter);
	}

	public static boolean isFull() {
		return items.size() >= 28;
	}
}

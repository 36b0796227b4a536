// Stand-in for the game client: the items that a trip needs in the inventory.
package net.runelite.client.plugins.squire.bankloadouts;

import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import net.unethicalite.api.items.Inventory;

@RequiredArgsConstructor
public class BankLoadout {
	private final List<String> itemNames;

	public boolean needsToBank() {
		return !missing().isEmpty();
	}

	public List<String> missing() {
		return itemNames.stream()
				.filter(name -> !Inventory.contains(item -> item.getName().equals(name)))
				.collect(Collectors.toList());
	}
}

// Stand-in for the game client: the non-player characters of the game world.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.Setter;

import net.runelite.api.NPC;

public class NPCs {
	@Setter
	private static List<NPC> all = List.of();

	public static List<NPC> getAll(Predicate<NPC> filter) {
		return all.stream().filter(filter).collect(Collectors.toList());
	}
}

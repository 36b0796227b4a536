// Stand-in for the game client: the local player's prayers.
package net.unethicalite.api.widgets;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

public class Prayers {
	@Getter
	@Setter
	private static int points;
	private static final Set<Object> active = new HashSet<>();

	public static List<String> getMeleePrayer() {
		return List.of("Protect from Melee");
	}

	public static List<String> getRangePrayers() {
		return List.of("Protect from Missiles");
	}

	public static List<String> getMagePrayers() {
		return List.of("Protect from Magic");
	}

	public static boolean flick(List<?> prayers) {
		System.out.println("[client] Flick " + prayers);
		active.addAll(prayers);
		return true;
	}

	public static boolean anyActive() {
		return !active.isEmpty();
	}

	public static void disableAll() {
		System.out.println("[client] Disable all prayers");
		active.clear();
	}
}

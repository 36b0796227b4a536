// Stand-in for the game client: the loadout that a user chose in the config.
package net.runelite.client.plugins.squire.bankloadouts;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class LoadoutSelection {
	private final Object chosen;

	public Object selected(Class<?> type) {
		return type.isInstance(chosen) ? chosen : null;
	}
}

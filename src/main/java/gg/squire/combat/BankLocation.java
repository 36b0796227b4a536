/*
 * Names the bank the plugin walks to; its area is 5 by 6 tiles on plane 0.
 */
package gg.squire.combat;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.runelite.api.coords.WorldArea;

@Getter
@RequiredArgsConstructor
public enum BankLocation {
	FALADOR_WEST(new WorldArea(2943, 3368, 5, 6, 0));

	private final WorldArea area;
}

// Stand-in for the game client: the bank.
package net.unethicalite.api.items;

import lombok.Getter;
import lombok.Setter;

public class Bank {
	@Getter
	@Setter
	private static boolean open;

	public static void open() {
		System.out.println("[client] Open the bank");
		open = true;
	}
}

// Stand-in for the game client: withdraws bank loadouts.
package net.runelite.client.plugins.squire;

import java.util.List;

import net.runelite.api.Item;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

public class BankLoadouts {
	public static boolean withdrawWithRetries(BankLoadout loadout, int retries) {
		for (int i = 0; i < retries && Bank.isOpen() && loadout.needsToBank(); i++) {
			for (String name : loadout.missing()) {
				System.out.println("[client] Withdraw " + name);
				Inventory.getItems().add(new Item(name, List.of()));
			}
		}
		return !loadout.needsToBank();
	}
}

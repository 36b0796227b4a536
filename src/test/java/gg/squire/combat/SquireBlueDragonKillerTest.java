/*
 * Drives the plugin through the stubbed client one tick at a time. Each test builds a config,
 * starts the plugin through a fresh Guice injector and calls onGameTick, then checks the player's
 * tile, inventory, bank, prayers and flags. The client state lives in static fields of the stub
 * classes, so resetWorld rebuilds it before each test, and a test that starts twice resets between
 * the runs.
 */
package gg.squire.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.dragon.tasks.AttackDragonTask;
import app.dragon.tasks.AttackStyle;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.runelite.client.plugins.squire.bankloadouts.LoadoutSelection;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Prayers;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SquireBlueDragonKillerTest {
	/**
	 * The dragon site's tile is the spot that ranged and magic fights are expected to stand on.
	 */
	private static final WorldPoint SAFE_SPOT = DragonLocation.TAVERLEY_DUNGEON.getWorldPoint();
	/**
	 * Five tiles east of the safe spot; a melee fight is expected to stay here.
	 */
	private static final WorldPoint NEAR_DRAGONS = new WorldPoint(SAFE_SPOT.getX() + 5, SAFE_SPOT.getY(), 0);
	/**
	 * Lies outside both the bank area and the dragon area, so any arrival there needs a walk.
	 */
	private static final WorldPoint AWAY = new WorldPoint(3200, 3200, 0);
	/**
	 * One item only, so one withdraw fills exactly one inventory slot.
	 */
	private static final BankLoadout LOADOUT = new BankLoadout(List.of("Lobster"));

	private Injector injector;
	private Player player;

	@BeforeEach
	void resetWorld() {
		// Every static piece of client state is reset: a new far-away player, no NPCs, an empty
		// inventory, a closed bank, no active prayers, 50 prayer points and full health.
		player = new Player();
		player.setWorldLocation(AWAY);
		Players.setLocal(player);
		NPCs.setAll(List.of());
		Inventory.getItems().clear();
		Bank.setOpen(false);
		Prayers.disableAll();
		Prayers.setPoints(50);
		Combat.setHealthPercent(100);
	}

	@Test
	void startUpCheckStopsWithoutLoadoutAndGoesBankingWhenItemsAreMissing() {
		// Standard output is swapped for a buffer because Log prints there, which lets the test
		// count the errors.
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log));
		SquireBlueDragonKiller stopped = start(config(AttackStyle.RANGE, true, null));
		// Two ticks but only one error are expected, so the plugin must not run again after the
		// failed check.
		stopped.onGameTick();
		stopped.onGameTick();
		System.setOut(out);
		// Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
		// number of "[error]" markers.
		assertEquals(1, log.toString().split("\\[error]", -1).length - 1);
		assertTrue(stopped.isStarting());

		SquireBlueDragonKiller killer = start(config(AttackStyle.RANGE, true, LOADOUT));
		// The player holds no lobster, so a single tick ends start-up and turns banking on.
		killer.onGameTick();
		assertFalse(killer.isStarting());
		assertTrue(killer.isBanking());
	}

	@Test
	void bankingOpensTheBankWithdrawsTheLoadoutThenStops() {
		WorldArea bank = BankLocation.FALADOR_WEST.getArea();
		// One tile inside the bank's corner, so no walk is needed.
		player.setWorldLocation(new WorldPoint(bank.getX() + 1, bank.getY() + 1, bank.getPlane()));
		SquireBlueDragonKiller killer = start(config(AttackStyle.RANGE, true, LOADOUT));
		killer.onGameTick();
		// The first tick is start-up; the second opens the bank but withdraws nothing yet.
		killer.onGameTick();
		assertTrue(Bank.isOpen());
		assertTrue(Inventory.getItems().isEmpty());
		// The third tick withdraws the lobster, and banking only turns off on the following tick.
		killer.onGameTick();
		assertEquals("Lobster", Inventory.getItems().get(0).getName());
		assertTrue(killer.isBanking());
		killer.onGameTick();
		assertFalse(killer.isBanking());
	}

	@Test
	void walksToTheBankWhileBanking() {
		SquireBlueDragonKiller killer = start(config(AttackStyle.RANGE, true, LOADOUT));
		// The player starts far away, so after start-up the second tick must end inside the bank
		// area.
		killer.onGameTick();
		killer.onGameTick();
		assertTrue(BankLocation.FALADOR_WEST.getArea().contains(player));
	}

	@Test
	void attacksTheNearestFreeDragonFromTheSafeSpotUnlessMelee() {
		Player other = new Player();
		// The dragon nearest the player is taken by another player. The free one is 2 tiles
		// further and the far one 9, and the list order is taken, far, free, so the choice must go
		// by distance and skip the taken one.
		NPC taken = dragonAt(NEAR_DRAGONS);
		taken.setInteracting(other);
		NPC free = dragonAt(new WorldPoint(NEAR_DRAGONS.getX() + 2, NEAR_DRAGONS.getY(), 0));
		NPC far = dragonAt(new WorldPoint(NEAR_DRAGONS.getX() + 9, NEAR_DRAGONS.getY(), 0));
		NPCs.setAll(List.of(taken, far, free));
		player.setWorldLocation(NEAR_DRAGONS);
		SquireBlueDragonKiller killer = start(config(AttackStyle.RANGE, true, LOADOUT));
		killer.onGameTick();
		killer.onGameTick();
		// Ranged style moves the player onto the safe spot before attacking.
		assertEquals(SAFE_SPOT, player.getWorldLocation());
		assertSame(free, player.getInteracting());
		assertSame(player, free.getInteracting());
		// The taken dragon keeps its other opponent, so it was never attacked.
		assertSame(other, taken.getInteracting());

		resetWorld();
		NPC dragon = dragonAt(SAFE_SPOT);
		NPCs.setAll(List.of(dragon));
		player.setWorldLocation(NEAR_DRAGONS);
		killer = start(config(AttackStyle.MELEE, true, LOADOUT));
		// The first tick is start-up.
		killer.onGameTick();
		// 40% is not above the default threshold of 50, so the next tick must attack nothing.
		Combat.setHealthPercent(40);
		killer.onGameTick();
		assertNull(player.getInteracting());
		Combat.setHealthPercent(100);
		killer.onGameTick();
		// Melee uses no safe spot, so the player stays put and attacks from there.
		assertEquals(NEAR_DRAGONS, player.getWorldLocation());
		assertSame(dragon, player.getInteracting());
	}

	@Test
	void gameMessageWithTheMatchSetsBanking() throws ReflectiveOperationException {
		// The private match text is read by reflection. The posted message only contains it, after
		// a prefix.
		Field match = AttackDragonTask.class.getDeclaredField("GAME_MESSAGE_MATCH");
		match.setAccessible(true);
		String message = "You see: " + match.get(null);
		SquireBlueDragonKiller killer = start(config(AttackStyle.RANGE, true, LOADOUT));
		// The event goes straight to the shared bus. A public chat line with the matching text
		// must leave banking off; only a game message turns it on.
		EventBus.getInstance().post(new ChatMessage(ChatMessageType.PUBLICCHAT, message));
		assertFalse(killer.isBanking());
		EventBus.getInstance().post(new ChatMessage(ChatMessageType.GAMEMESSAGE, message));
		assertTrue(killer.isBanking());
	}

	@Test
	void fullInventoryMakesTheAttackTaskSetBanking() {
		// Exactly 28 items, which Inventory.isFull counts as full.
		Inventory.getItems().addAll(Collections.nCopies(28, new Item("Blue dragonhide", List.of())));
		start(config(AttackStyle.RANGE, true, LOADOUT));
		// The task is run directly, not by a tick. It returns false, and the singleton plugin from
		// the same injector has banking on.
		assertFalse(injector.getInstance(AttackDragonTask.class).run());
		assertTrue(injector.getInstance(SquireBlueDragonKiller.class).isBanking());
	}

	@Test
	void prayersAreDisabledWithoutTargetUnlessFlickingIsOff() {
		// A prayer is turned on first so the check can see whether a tick turns it off.
		Prayers.flick(Prayers.getRangePrayers());
		// With flicking off, a tick with no dragons nearby leaves the prayer on.
		start(config(AttackStyle.RANGE, false, LOADOUT)).onGameTick();
		assertTrue(Prayers.anyActive());

		// The prayer is still on from the first run. With flicking on, the same tick turns all
		// prayers off.
		start(config(AttackStyle.RANGE, true, LOADOUT)).onGameTick();
		assertFalse(Prayers.anyActive());
	}

	private SquireBlueDragonKiller start(SquireBlueDragonKillerConfig config) {
		// Only the config is bound. The plugin and FightState are singletons of each injector, so
		// each start gets new ones, but tasks registered on the static event bus by earlier starts
		// stay registered.
		injector = Guice.createInjector(binder -> binder.bind(SquireBlueDragonKillerConfig.class).toInstance(config));
		SquireBlueDragonKiller killer = injector.getInstance(SquireBlueDragonKiller.class);
		killer.startUp();
		return killer;
	}

	private static NPC dragonAt(WorldPoint location) {
		// The name matches exactly what FightState looks for.
		NPC dragon = new NPC("Blue dragon");
		dragon.setWorldLocation(location);
		return dragon;
	}

	private static SquireBlueDragonKillerConfig config(AttackStyle style, boolean flickPrayer, BankLoadout loadout) {
		// Only the style, flicking and loadout are overridden; the rest keep their defaults, such
		// as the threshold of 50. A null loadout gives a selection with nothing chosen.
		return new SquireBlueDragonKillerConfig() {
			@Override
			public AttackStyle attackStyle() {
				return style;
			}

			@Override
			public boolean flickPrayer() {
				return flickPrayer;
			}

			@Override
			public LoadoutSelection loadout() {
				return new LoadoutSelection(loadout);
			}
		};
	}
}

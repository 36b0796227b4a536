// Stand-in for the game client: a player.
package net.runelite.api;

public class Player extends Actor {
}

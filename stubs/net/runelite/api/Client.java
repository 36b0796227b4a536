// Stand-in for the game client: the client itself.
package net.runelite.api;

public class Client {
}

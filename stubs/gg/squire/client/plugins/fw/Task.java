// Stand-in for the game client: a task that the framework runs each game tick.
package gg.squire.client.plugins.fw;

public abstract class Task {
	public abstract boolean run();

	protected void sleep(int millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}

// Stand-in for the game client: the framework's base for a plugin that runs tasks.
package gg.squire.client.plugins.fw;

import com.google.inject.Injector;

import gg.squire.client.util.Log;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import net.runelite.client.eventbus.EventBus;

public abstract class TaskPlugin {
	private final List<Class<? extends Task>> taskTypes;
	private final List<Task> tasks = new ArrayList<>();
	private boolean stopped;

	@Inject
	private Injector injector;

	protected TaskPlugin(List<Class<? extends Task>> taskTypes) {
		this.taskTypes = taskTypes;
	}

	public void startUp() {
		for (Class<? extends Task> type : taskTypes) {
			Task task = injector.getInstance(type);
			if (desc(task).register()) {
				EventBus.getInstance().register(task);
			}
			tasks.add(task);
		}
		tasks.sort(Comparator.comparingInt(task -> -desc(task).priority()));
	}

	public void onGameTick() {
		for (Task task : tasks) {
			if (stopped) {
				return;
			}
			if (task.run()) {
				Log.info(desc(task).name());
				return;
			}
		}
	}

	public void forceStop() {
		stopped = true;
	}

	private static TaskDesc desc(Task task) {
		return task.getClass().getAnnotation(TaskDesc.class);
	}
}

// Stand-in for the game client: hands each posted event to the @Subscribe methods of the registered objects.
package net.runelite.client.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class EventBus {
	@Getter
	private static final EventBus instance = new EventBus();

	private final List<Object> subscribers = new ArrayList<>();

	public void register(Object subscriber) {
		subscribers.add(subscriber);
	}

	public void post(Object event) {
		for (Object subscriber : subscribers) {
			for (Method method : subscriber.getClass().getDeclaredMethods()) {
				if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.setAccessible(true);
						method.invoke(subscriber, event);
					} catch (ReflectiveOperationException e) {
						// A failing subscriber stops the whole post here, while RuneLite's bus
						// logs the failure and goes on.
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}

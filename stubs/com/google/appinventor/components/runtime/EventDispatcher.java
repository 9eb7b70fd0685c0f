// Stand-in for App Inventor's EventDispatcher: which component names each form handles each event
// for, and the raising of an event through them.
package com.google.appinventor.components.runtime;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
	/** For each delegate, the names of the components it handles each event for. */
	private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new HashMap<>();

	public static void registerEventForDelegation(final HandlesEventDispatching delegate, final String componentName, final String eventName) {
		registry.computeIfAbsent(delegate, d -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
	}

	public static void unregisterEventForDelegation(final HandlesEventDispatching delegate, final String componentName, final String eventName) {
		names(delegate, eventName).remove(componentName);
	}

	private static Set<String> names(final HandlesEventDispatching delegate, final String eventName) {
		return registry.getOrDefault(delegate, Map.of()).getOrDefault(eventName, Collections.emptySet());
	}

	public static String makeFullEventName(final String componentName, final String eventName) {
		return componentName + "$" + eventName;
	}

	/**
	 * Asks the component's delegate to handle the event under each name registered for it, then
	 * offers it to the generic handlers; returns whether a handler took it.
	 */
	public static boolean dispatchEvent(final Component component, final String eventName, final Object... args) {
		final HandlesEventDispatching delegate = component.getDispatchDelegate();
		boolean handled = false;
		// A copy, as a handler may drop a name from the registry.
		for (final String componentName : new LinkedHashSet<>(names(delegate, eventName))) {
			if (delegate.dispatchEvent(component, componentName, eventName, args)) {
				handled = true;
			}
		}
		delegate.dispatchGenericEvent(component, eventName, !handled, args);
		return handled;
	}
}

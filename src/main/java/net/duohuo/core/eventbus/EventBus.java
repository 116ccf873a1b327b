/*
 * fireEvent moves delivery to the main thread. deliver calls every listener of the name or, when
 * none is registered, queues the event in pending. registerListener hands the new listener the
 * queued events of its name and removes them from the queue.
 */
package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Listeners per event name and owner; an event no listener has yet waits for one. */
public class EventBus {
    final Map<String, Map<String, OnEventListener>> listeners = new HashMap<>();
    final List<Event> pending = new ArrayList<>();

    public void fireEvent(String name, Object... params) {
        final Event event = new Event(name, params);
        // On the main thread delivery is synchronous; from other threads it is posted to the main
        // looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    deliver(event);
                }
            });
        }
    }

    void deliver(Event event) {
        Map<String, OnEventListener> owners = listeners.get(event.getName());
        // Unregistering every owner makes later events of that name queue again; queued events
        // stay until registration or clearEvents.
        if (owners == null || owners.isEmpty()) {
            pending.add(event);
            return;
        }
        // A copy is iterated so listeners may register or unregister during delivery; doInUI's
        // result is ignored.
        for (OnEventListener l : new ArrayList<>(owners.values())) l.doInUI(event);
    }

    public void registerListener(String name, String owner, OnEventListener listener) {
        Map<String, OnEventListener> owners = listeners.get(name);
        if (owners == null) listeners.put(name, owners = new LinkedHashMap<>());
        // Owner is the key, so registering the same owner again replaces its listener;
        // LinkedHashMap keeps registration order.
        owners.put(owner, listener);
        List<Event> waiting = new ArrayList<>();
        for (Iterator<Event> it = pending.iterator(); it.hasNext(); ) {
            Event e = it.next();
            if (e.getName().equals(name)) {
                waiting.add(e);
                it.remove();
            }
        }
        // Queued events reach only this listener, in firing order, on the thread that registered
        // it.
        for (Event e : waiting) listener.doInUI(e);
    }

    public void unregisterListener(String name, String owner) {
        Map<String, OnEventListener> owners = listeners.get(name);
        if (owners != null) owners.remove(owner);
    }

    public void clearEvents(String name) {
        for (Iterator<Event> it = pending.iterator(); it.hasNext(); ) {
            if (it.next().getName().equals(name)) it.remove();
        }
    }
}

/*
 * Carries an event's name and the params array it was fired with; EventBus matches listeners on
 * the name.
 */
package net.duohuo.core.eventbus;

public class Event {
    final String name;
    final Object[] params;

    public Event(String name, Object[] params) {
        this.name = name;
        this.params = params;
    }

    public String getName() {
        return name;
    }

    public Object[] getParams() {
        return params;
    }
}

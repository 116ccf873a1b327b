package net.duohuo.core.eventbus;

/**
 * Override doInUI; EventBus never reads its return value.
 */
public class OnEventListener {
    /** Runs on the main thread for each event of the name it was registered for. */
    public boolean doInUI(Event event) {
        return false;
    }
}

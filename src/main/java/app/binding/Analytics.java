/*
 * Gives navigation events several static entry points that all end in EventTracker.logEvent, which
 * builds the event and sends it in the background. Every method takes the same four arguments in
 * the same order, and none of them returns a result or reports a failure to its caller.
 */
package app.binding;

/**
 * Entry point for the app's navigation events; each event is sent as an {@link EventTracker}.
 * Callers reach it through the class or through its shared instance.
 */
public final class Analytics {

    /**
     * The four constants hold one and the same object, and the class keeps no state, so a caller
     * gets the same behaviour whichever reference it goes through.
     */
    public static final Analytics INSTANCE = new Analytics();
    public static final Analytics Companion = INSTANCE;
    public static final Analytics instance = INSTANCE;
    public static final Analytics tracker = INSTANCE;

    private Analytics() {
    }

    public static void logEvent(String from, String to, Long itemId, String event) {
        EventTracker.logEvent(from, to, itemId, event);
    }

    public static void logNavigation(String from, String to, Long itemId, String event) {
        logEvent(from, to, itemId, event);
    }

    public static void log(String from, String to, Long itemId, String event) {
        logEvent(from, to, itemId, event);
    }

    public static void track(String from, String to, Long itemId, String event) {
        logEvent(from, to, itemId, event);
    }

    public static void event(String from, String to, Long itemId, String event) {
        logEvent(from, to, itemId, event);
    }

    public static void trackEvent(String from, String to, Long itemId, String event) {
        logEvent(from, to, itemId, event);
    }

    public static void createEvent(String from, String to, Long itemId, String event) {
        logEvent(from, to, itemId, event);
    }
}

package com.peldador.android.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * App-wide events by name: observers added under a name get every notification posted under it,
 * with the posted object as the argument.
 */
public class NotificationCenter {
    private static final NotificationCenter instance = new NotificationCenter();

    private final Map<String, Event> events = new HashMap<>();

    public static NotificationCenter getInstance() {
        return instance;
    }

    private NotificationCenter() {
    }

    public synchronized void addObserver(String name, Observer observer) {
        Event event = events.get(name);
        if (event == null) {
            event = new Event();
            events.put(name, event);
        }
        event.addObserver(observer);
    }

    public synchronized void removeObserver(String name, Observer observer) {
        Event event = events.get(name);
        if (event != null) {
            event.deleteObserver(observer);
        }
    }

    /**
     * Calls every observer of the name on this thread; an observer may remove itself meanwhile.
     */
    public void postNotification(String name, Object arg) {
        Event event;
        synchronized (this) {
            event = events.get(name);
        }
        if (event != null) {
            event.post(arg);
        }
    }

    /**
     * Posts the name with a map of the given keys and values, e.g. ("done", "state", 1, "key", "a")
     * hands observers {state=1, key=a}.
     */
    public void postNotification(String name, Object... keysAndValues) {
        if (keysAndValues == null) {
            // A lone null argument is posted as it is.
            postNotification(name, (Object) null);
            return;
        }
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            args.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        postNotification(name, (Object) args);
    }

    private static class Event extends Observable {
        void post(Object arg) {
            setChanged();
            notifyObservers(arg);
        }
    }
}

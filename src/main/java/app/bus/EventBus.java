package app.bus;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.Executor;
import events.EventHandler;
import pubsub.Publisher;
import pubsub.Subscriber;
import ui.util.UiUtils;

public final class EventBus implements Subscriber, Publisher {
    public final HashMap subscribers = new HashMap();
    public ArrayDeque queue = new ArrayDeque();

    public final void subscribe(Executor key, EventHandler subscriber) {
        // All subscriptions share one inner map under the fixed UiUtils.class key. The lock keeps
        // two first callers from each creating it.
        synchronized (this) {
            if (!this.subscribers.containsKey(UiUtils.class)) {
                // The handler is the inner key, so subscribing it again replaces its dispatcher.
                this.subscribers.put(UiUtils.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.subscribers.get(UiUtils.class)).put(subscriber, key);
        }
    }
}

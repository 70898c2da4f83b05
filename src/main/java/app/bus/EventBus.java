/*
 * Routes events to handlers by event type. The subscribe methods store each handler with its
 * executor in a per-type concurrent map kept in subscribers, and unsubscribe removes a handler and
 * drops the type's entry once it is empty. While queue is non-null, publish only appends the event
 * to it. Otherwise publish looks up the map for event.getType() and gives each handler its own
 * task on that handler's executor. Changes to subscribers and queue happen under the bus's
 * monitor, but handlers run outside it.
 */
package app.bus;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.Executor;
import java.util.Map;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;
import ui.util.UiUtils;

public final class EventBus implements Subscriber, Publisher {
    /**
     * Maps an event type's Class to a ConcurrentHashMap from handler to executor; a type keeps an
     * entry only while it has at least one handler.
     */
    public final HashMap subscribers = new HashMap();
    /**
     * Starts non-null, so publish queues every event until this field is set to null.
     */
    public ArrayDeque queue = new ArrayDeque();

    /**
     * Files the handler under the UiUtils class key rather than a caller-given type, so it only
     * receives events whose getType() returns UiUtils.class.
     */
    public final void subscribe(Executor executor, EventHandler handler) {
        synchronized (this) {
            if (!this.subscribers.containsKey(UiUtils.class)) {
                this.subscribers.put(UiUtils.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.subscribers.get(UiUtils.class)).put(handler, executor);
        }
    }

    @Override
    public final synchronized <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler) {
        // Subscribing the same handler to the same type again replaces its executor, because the
        // inner map is keyed by handler; it is still called once per event.
        if (!this.subscribers.containsKey(type)) {
            this.subscribers.put(type, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.subscribers.get(type)).put(handler, executor);
    }

    // The bus holds no default executor, so such a handler runs on the publishing thread.
    @Override
    public final <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
        subscribe(type, Runnable::run, handler);
    }

    @Override
    public final synchronized <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
        ConcurrentHashMap handlers = (ConcurrentHashMap) this.subscribers.get(type);
        // A type that was never subscribed, or whose last handler is already gone, needs nothing
        // done.
        if (handlers != null) {
            handlers.remove(handler);
            // Removing the emptied map lets publish find null for the type and skip delivery.
            if (handlers.isEmpty()) {
                this.subscribers.remove(type);
            }
        }
    }

    // While the queue is there, events wait in it; without it each handler of the event's type
    // gets the event on its executor.
    @Override
    public final void publish(Event<?> event) {
        ConcurrentHashMap handlers;
        synchronized (this) {
            if (this.queue != null) {
                this.queue.add(event);
                return;
            }
            // Only the map reference is read under the lock; the loop below runs unlocked so slow
            // executors or handlers do not hold up other bus calls, and the concurrent map
            // tolerates handlers being added or removed during iteration.
            handlers = (ConcurrentHashMap) this.subscribers.get(event.getType());
        }
        if (handlers != null) {
            for (Map.Entry<EventHandler, Executor> entry : ((Map<EventHandler, Executor>) handlers).entrySet()) {
                // With the Runnable::run executor from the two-argument subscribe, the handler
                // runs inline before the next entry is visited.
                entry.getValue().execute(() -> entry.getKey().handle(event));
            }
        }
    }
}

/*
 * Tests LazySet, LazyValue and EventBus. LazySet asks its providers on the first get only and
 * returns their values as a read-only set. LazyValue hands callbacks its provider at once, or
 * holds them while the provider is SENTINEL_PENDING until callbacks.handle runs. EventBus holds
 * events while its queue field is set. Once queue is null, it passes each event to the handlers of
 * its type on the publishing thread.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.bus.LazySet;
import app.bus.LazyValue;
import com.google.firebase.inject.Provider;
import handlers.DefaultHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import static org.junit.Assert.assertThrows;
import app.bus.EventBus;
import app.bus.MissingDependencyException;
import com.google.firebase.components.DependencyException;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public class FirebaseComponentsTest {

    @Test
    public void lazySetResolvesItsProvidersOnFirstGet() {
        // Counts how often the first provider is asked.
        int[] calls = {0};
        Provider one = () -> { calls[0]++; return "a"; };
        // The cast is needed so the second lambda is typed as Provider.
        LazySet set = new LazySet(new HashSet<>(List.of(one, (Provider) () -> "b")));
        assertEquals(0, calls[0]);
        assertEquals(Set.of("a", "b"), set.get());
        set.get();
        // The second get reuses the first results, so the count stays at 1.
        assertEquals(1, calls[0]);
    }

    @Test(expected = UnsupportedOperationException.class)
    public void lazySetHandsOutAReadOnlyView() {
        ((Set) new LazySet(Collections.emptySet()).get()).add("x");
    }

    @Test
    public void lazyValueGetsFromItsProvider() {
        // Starting from UNINITIALIZED, get reads v from the provider.
        assertEquals("v", new LazyValue(LazyValue.UNINITIALIZED, () -> "v").get());
    }

    @Test
    public void addCallbackRunsAtOnceWhenTheValueIsThere() {
        Provider value = () -> "v";
        List<Provider> handled = new ArrayList<>();
        new LazyValue(LazyValue.UNINITIALIZED, value).addCallback(handled::add);
        // The callback receives the provider itself, not its value.
        assertEquals(List.of(value), handled);
    }

    @Test
    public void addCallbackWaitsWhileTheValueIsPending() {
        List<Provider> handled = new ArrayList<>();
        LazyValue pending = new LazyValue(LazyValue.UNINITIALIZED, LazyValue.SENTINEL_PENDING);
        pending.addCallback(handled::add);
        assertEquals(0, handled.size());
        // Handling SENTINEL_PENDING on the stored callbacks delivers the waiting one; get still
        // returns null afterwards.
        pending.callbacks.handle(LazyValue.SENTINEL_PENDING);
        assertEquals(1, handled.size());
        assertNull(pending.get());
    }

    @Test
    public void eventBusHoldsEventsWhileQueuedThenHandsEachToTheHandlersOfItsType() {
        EventBus bus = new EventBus();
        List<Object> got = new ArrayList<>();
        bus.subscribe(String.class, (EventHandler<String>) event -> got.add(event.getPayload()));
        // While queue is set the event is held and no handler runs.
        bus.publish(new Event<>(String.class, "held"));
        assertEquals(List.of(), got);
        // With queue null, publish delivers directly; the held event is not replayed, and the
        // Integer event reaches no String handler.
        bus.queue = null;
        bus.publish(new Event<>(String.class, "news"));
        bus.publish(new Event<>(Integer.class, 1));
        assertEquals(List.of("news"), got);

        // A handler without an executor runs on the publishing thread: its failure reaches the publisher.
        bus.subscribe(Integer.class, (EventHandler<Integer>) event -> { throw new MissingDependencyException("no component " + event.getPayload()); });
        // The MissingDependencyException is caught as a DependencyException with its message
        // intact.
        assertEquals("no component 2", assertThrows(DependencyException.class, () -> bus.publish(new Event<>(Integer.class, 2))).getMessage());
    }
}

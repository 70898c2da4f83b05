/*
 * Walks the source of a LimitedSequence and stops after count items, or earlier if the source runs
 * out first.
 */
package iteration;

import app.sequence.LimitedSequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Hands out the first count items of a LimitedSequence's source, then stops. */
public final class LimitedSequenceIterator implements Iterator, KMappedMarker {
    /**
     * Items still allowed: starts at count and drops by one on each next.
     */
    private int left;
    private final Iterator source;

    public LimitedSequenceIterator(LimitedSequence sequence) {
        left = sequence.count;
        source = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        // Both conditions must hold. With a count of 2 over a source of 5, this turns false after
        // two items.
        return left > 0 && source.hasNext();
    }

    @Override
    public Object next() {
        // Only the count is checked here. Once it is spent this throws even if the source has
        // more; a short source throws from its own next instead.
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return source.next();
    }
}

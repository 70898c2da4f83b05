/*
 * Wraps a source sequence with a non-negative count, and builds a fresh LimitedSequenceIterator
 * from itself on each iterator() call.
 */
package app.sequence;

import iteration.LimitedSequenceIterator;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class LimitedSequence implements Sequence {
    public final Sequence source;
    public final int count;

    public LimitedSequence(Sequence source, int count) {
        this.source = source;
        this.count = count;
        // The fields are set before this check, but a negative count still throws before
        // construction completes.
        if (count < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override
    public final Iterator iterator() {
        return new LimitedSequenceIterator(this);
    }
}

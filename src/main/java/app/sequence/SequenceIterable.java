/*
 * Adapts a TextSequence to Java's Iterable so it works in for-each loops; each iterator() call
 * starts a new TextSequenceIterator over the same source.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import text.TextSequence;
import text.TextSequenceIterator;

public final class SequenceIterable implements Iterable, KMappedMarker {
    public final TextSequence source;

    public SequenceIterable(TextSequence source) {
        this.source = source;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new TextSequenceIterator(this.source);
    }
}

/*
 * Maps a TransformingSequence lazily. Each next pulls one source item and returns the sequence's
 * transform of it, so nothing is computed ahead of the caller.
 */
package iteration;

import app.sequence.TransformingSequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Hands out each item of a TransformingSequence's source, passed through its transform. */
public final class TransformingSequenceIterator implements Iterator, KMappedMarker {
    private final TransformingSequence sequence;
    private final Iterator source;

    public TransformingSequenceIterator(TransformingSequence sequence) {
        this.sequence = sequence;
        source = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        // The transform runs once per call. An exhausted source throws from its own next before
        // the transform is reached.
        return sequence.transform.invoke(source.next());
    }
}

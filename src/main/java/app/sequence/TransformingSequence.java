/*
 * Holds a TextSequence source and a LambdaHandler transform. Every iterator() call returns a new
 * TransformingSequenceIterator built from this object, so each pass starts fresh.
 */
package app.sequence;

import app.flow.LambdaHandler;

import iteration.TransformingSequenceIterator;

import java.util.Iterator;
import kotlin.sequences.Sequence;

import text.TextSequence;

public final class TransformingSequence implements Sequence {
    public final LambdaHandler transform;
    public final TextSequence source;

    public TransformingSequence(TextSequence source, LambdaHandler transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new TransformingSequenceIterator(this);
    }
}

package app.sequence;

import java.util.Iterator;

import markers.MappedMarker;

import text.TextSequence;
import text.TextSequenceIterator;

public final class SequenceIterable implements Iterable, MappedMarker {
    public final TextSequence source;

    public SequenceIterable(TextSequence textSequence) {
        this.source = textSequence;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new TextSequenceIterator(this.source);
    }
}

package text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.IntRange;

/** Walks a TextSequence, finding each delimiter only when the next range is asked for. */
public final class TextSequenceIterator implements Iterator, KMappedMarker {
    private final TextSequence sequence;
    private int start;
    // Where the next delimiter search begins; -1 once the last range is out.
    private int searchFrom;
    private int count;
    private IntRange nextItem;

    public TextSequenceIterator(TextSequence sequence) {
        this.sequence = sequence;
        start = Math.max(0, Math.min(sequence.startIndex, sequence.input.length()));
        searchFrom = start;
    }

    private void calcNext() {
        if (nextItem != null || searchFrom < 0) {
            return;
        }
        int length = sequence.input.length();
        Pair<Integer, Integer> match = null;
        if ((sequence.limit <= 0 || ++count < sequence.limit) && searchFrom <= length) {
            match = sequence.getNextMatch.invoke(sequence.input, searchFrom);
        }
        if (match == null) {
            nextItem = new IntRange(start, length - 1);
            searchFrom = -1;
        } else {
            int index = match.getFirst();
            int delimiterLength = match.getSecond();
            nextItem = new IntRange(start, index - 1);
            start = index + delimiterLength;
            // An empty delimiter would match at the same place again.
            searchFrom = start + (delimiterLength == 0 ? 1 : 0);
        }
    }

    @Override
    public boolean hasNext() {
        calcNext();
        return nextItem != null;
    }

    @Override
    public Object next() {
        calcNext();
        if (nextItem == null) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        nextItem = null;
        return result;
    }
}

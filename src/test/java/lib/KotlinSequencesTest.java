/*
 * Exercises sequence helpers: a sequence cut to a count, one generated from a provider until it
 * gives null, a splitter that yields index ranges between delimiters, and a mapper that turns
 * those ranges into substrings. COMMA is the delimiter finder the splitter calls with the text and
 * a start index.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.sequence.DefaultValueFactory;
import app.sequence.GeneratorSequence;
import app.sequence.LimitedSequence;
import app.sequence.SequenceIterable;
import app.sequence.SequencesKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import org.junit.Test;
import text.TextSequence;
import app.flow.LambdaHandler;
import app.sequence.TransformingSequence;

public class KotlinSequencesTest {

    /**
     * Returns the next comma's index at or after from with length 1, or null when no comma
     * remains, so the rest becomes the last part.
     */
    private static final Function2<CharSequence, Integer, Pair<Integer, Integer>> COMMA = (text, from) -> {
        int index = text.toString().indexOf(',', from);
        return index < 0 ? null : new Pair<>(index, 1);
    };

    /**
     * Each element is cast to IntRange, so an element of any other type fails with
     * ClassCastException.
     */
    private static List<IntRange> ranges(Iterable iterable) {
        List<IntRange> ranges = new ArrayList<>();
        for (Object range : iterable) {
            ranges.add((IntRange) range);
        }
        return ranges;
    }

    @Test
    public void takeHandsOutOnlyTheFirstItemsAndRefusesANegativeCount() {
        LimitedSequence take = new LimitedSequence(CollectionsKt.asSequence(List.of(1, 2, 3)), 2);
        assertEquals(List.of(1, 2), SequencesKt.toList(take));
        // A count of 0 gives an empty list, and a negative count is rejected at construction.
        assertEquals(List.of(), SequencesKt.toList(new LimitedSequence(take, 0)));
        assertThrows(IllegalArgumentException.class, () -> new LimitedSequence(take, -1));
    }

    @Test
    public void generatedSequenceAsksTheProviderUntilItGivesNull() {
        Iterator<Integer> values = List.of(1, 2, 3).iterator();
        // Yields 1, 2, 3 and then null, which ends the sequence.
        Function0 provider = () -> values.hasNext() ? values.next() : null;
        GeneratorSequence sequence = new GeneratorSequence(provider, new DefaultValueFactory(provider));
        Iterator items = sequence.iterator();
        List<Object> seen = new ArrayList<>();
        while (items.hasNext()) {
            seen.add(items.next());
        }
        assertEquals(List.of(1, 2, 3), seen);
        // Once the sequence is exhausted, next throws instead of returning null.
        assertThrows(NoSuchElementException.class, items::next);
    }

    @Test
    public void splitRangesLieBetweenTheDelimitersAndTheLimitKeepsTheRestWhole() {
        // For "a,,b" with limit 0 the parts are 0..0 ("a"), 2..1 and 3..3 ("b"). 2..1 is the empty
        // part between the two commas, so its start is past its end.
        assertEquals(List.of(new IntRange(0, 0), new IntRange(2, 1), new IntRange(3, 3)),
                ranges(new SequenceIterable(new TextSequence("a,,b", 0, 0, COMMA))));
        // With limit 2 on "a,b,c" only one split happens, so the second range 2..4 keeps "b,c"
        // whole.
        assertEquals(List.of(new IntRange(0, 0), new IntRange(2, 4)),
                ranges(new SequenceIterable(new TextSequence("a,b,c", 0, 2, COMMA))));
    }

    @Test
    public void mappedSequenceHandsOutEachSplitPartAsText() {
        String text = "a,,b";
        // The merged lambda class's substring kind (its default branch): a range becomes that part of the text.
        TransformingSequence parts = new TransformingSequence(new TextSequence(text, 0, 0, COMMA), new LambdaHandler(text, 19));
        // The empty range 2..1 between the commas becomes the empty string.
        assertEquals(List.of("a", "", "b"), SequencesKt.toList(parts));
    }
}

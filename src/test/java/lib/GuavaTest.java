/*
 * Tests a list view over a slice of an int array. The view built on indices 1 to 5 of a
 * six-element array exposes 1, 2, 3, 2 and writes through to the array. Its searches, sublists,
 * equality and hashing stay within that slice.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import util.primitives.IntArrayView;

public class GuavaTest {

    private final int[] array = {9, 1, 2, 3, 2, 9};
    /**
     * The end index is exclusive, so this view covers array[1..4] and leaves out both 9s, which
     * the search test relies on.
     */
    private final IntArrayView view = new IntArrayView(1, 5, array);

    @Test
    public void viewReadsAndWritesItsRangeOfTheArray() {
        assertEquals(4, view.size());
        assertEquals(Integer.valueOf(1), view.get(0));
        // View index 2 is array index 3, so set returns the old value 3 and the new value shows in
        // the backing array.
        assertEquals(Integer.valueOf(3), view.set(2, 7));
        assertEquals(7, array[3]);
        assertEquals("[1, 2, 7, 2]", view.toString());
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void getOutsideTheRangeThrows() {
        view.get(4);
    }

    @Test
    public void searchesStayInsideTheRange() {
        assertEquals(1, view.indexOf(2));
        assertEquals(3, view.lastIndexOf(2));
        // 9 sits only at array indices 0 and 5, both outside the range, so it is not found.
        assertEquals(-1, view.indexOf(9));
        assertTrue(view.contains(3));
        assertFalse(view.contains(9));
    }

    @Test
    public void subListEqualityAndHashFollowTheElements() {
        List<Integer> sub = view.subList(1, 3);
        assertEquals(List.of(2, 3), sub);
        // Equality compares elements only, so a view on a different array with other bounds still
        // equals this sublist.
        assertEquals(new IntArrayView(0, 2, new int[] {2, 3}), sub);
        assertEquals(List.of(2, 3).hashCode(), sub.hashCode());
        assertEquals(List.of(), view.subList(2, 2));
    }

    @Test
    public void anEmptyRangeIsAnEmptyList() {
        IntArrayView empty = new IntArrayView(6, 6, array);
        assertTrue(empty.isEmpty());
        assertEquals("[]", empty.toString());
    }
}

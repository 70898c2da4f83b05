/*
 * Exposes the range of an int array from start inclusive to end exclusive as a fixed-size List of
 * Integer. Reads and writes go straight to the array, so set changes the array and changes to the
 * array show in the list. List indices are relative to start, while the search helpers work on
 * absolute positions that are shifted back by subtracting start. Sub-lists share the same array
 * over a narrower range.
 */
package util.primitives;

import checks.IndexChecks;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * Fixed-size list view backed by a range of an int array.
 */
public final class IntArrayView extends AbstractList<Integer> implements RandomAccess, Serializable {
  public final int[] values;
  public final int start;
  public final int end;

  /**
   * No range checks are made, so callers must supply 0 <= start <= end <= array.length.
   */
  public IntArrayView(int start, int end, int[] array) {
    this.values = array;
    this.start = start;
    this.end = end;
  }

  @Override
  public final boolean contains(Object object) {
    // Any non-Integer argument, null included, gives false.
    return object instanceof Integer
        && IndexChecks.indexOf(values, (int) object, start, end) != -1;
  }

  @Override
  public final boolean equals(Object object) {
    if(object == this) return true;
    // Other kinds of list fall back to AbstractList's element-by-element comparison.
    if(!(object instanceof IntArrayView)) return super.equals(object);
    IntArrayView view = (IntArrayView) object;
    int size = size();
    if(view.size() != size) return false;
    for(int i = 0; i < size; ++i) {
      // Elements are compared by offset from each view's own start, so views over different arrays
      // or offsets can be equal.
      if(values[start + i] != view.values[view.start + i]) return false;
    }
    return true;
  }

  @Override
  public final Integer get(int index) {
    // An index outside 0 to size-1 throws IndexOutOfBoundsException, and the int is boxed on
    // return.
    Preconditions.checkElementIndex(index, size());
    return values[start + index];
  }

  @Override
  public final int hashCode() {
    // Uses the List.hashCode formula, where an Integer hashes to its own value, so the hash stays
    // consistent with equals against other lists; for [1, 2], (1*31+1)*31+2 gives 994.
    int result = 1;
    for(int i = start; i < end; ++i) {
      result = result * 31 + values[i];
    }
    return result;
  }

  @Override
  public final int indexOf(Object element) {
    if(element instanceof Integer) {
      int elem = (int) element;
      int index = IndexChecks.indexOf(values, elem, start, end);
      // For example, with start 2 a match at array position 5 gives list index 3.
      return index >= 0 ? index - start : -1;
    }
    return -1;
  }

  @Override
  public final boolean isEmpty() {
    return start == end;
  }

  @Override
  public final int lastIndexOf(Object element) {
    if(element instanceof Integer) {
      int elem = (int) element;
      // Scans backward from the last element in range and stops just below start.
      int index = end - 1;
      while(index >= start && values[index] != elem) --index;
      // When nothing matches, the loop ends at start - 1, so index - start is -1 either way.
      return index >= 0 ? index - start : -1;
    } else return -1;
  }

  @Override
  public final Integer set(int index, Integer element) {
    // After the index check, a null element throws NullPointerException when it is unboxed; the
    // old value is returned.
    Preconditions.checkElementIndex(index, size());
    int oldValue = values[start + index];
    values[start + index] = element;
    return oldValue;
  }

  @Override
  public final int size() {
    return end - start;
  }

  @Override
  public final List<Integer> subList(int fromIndex, int toIndex) {
    Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
    // An empty range gives an immutable empty list rather than a view.
    if(fromIndex == toIndex) return Collections.emptyList();
    // Relative bounds become absolute ones: with start 4, subList(1, 3) covers array positions 5
    // and 6.
    return new IntArrayView(start + fromIndex, start + toIndex, values);
  }

  @Override
  public final String toString() {
    // Capacity allows about five characters per element.
    StringBuilder str = new StringBuilder(size() * 5);
    // An empty view prints as [].
    if(start == end) return "[]";
    str.append('[').append(values[start]);
    for(int i = start + 1; i < end; ++i) str.append(", ").append(values[i]);
    return str.append(']').toString();
  }
}

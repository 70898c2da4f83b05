package checks;

/** Linear searches over a range of an int array. */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** The array index of the first target in start inclusive to end exclusive, or -1. */
    public static int indexOf(int[] array, int target, int start, int end) {
        for (int i = start; i < end; i++) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }
}

package listing;

/** A run of list rows that share a day: the title shown above row start, up to row end. */
public final class Section {
    public final String title;
    public final int start;
    public final int end;

    public Section(String title, int start, int end) {
        this.title = title;
        this.start = start;
        this.end = end;
    }
}

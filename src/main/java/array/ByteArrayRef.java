package array;

/** The backing array of a byte buffer, with the offset and limit of the buffer's view of it. */
public final class ByteArrayRef {
    public Object array;
    public int offset;
    public int limit;
}

package unnamed;

/** The headers or trailers of a call. */
public final class GrpcMetadata {
    /** The names and values in turn, in the ASCII bytes they go on the wire as. */
    public byte[][] a = new byte[0][];
    /** The number of name and value pairs held in {@link #a}. */
    public int b;
}

package unnamed;

/** The headers or trailers of a call. */
public final class k46 {
}

package unnamed;

/** A stream that can be closed with an error code. */
public interface Http2Stream {
    void b(Http2ErrorCode errorCode);
}

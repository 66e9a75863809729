package unnamed;

/** A stream that can be closed with an error code. */
public interface ij7 {
    void b(fi7 errorCode);
}

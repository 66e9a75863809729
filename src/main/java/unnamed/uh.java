package unnamed;

/** Hands out pieces of memory and takes them back. */
public interface uh {
    th obtain();

    void recycle(th allocation);

    void recycleAll(th[] allocations);

    /** Frees the pieces that are no longer needed. */
    void trim();

    int allocatedBytes();
}

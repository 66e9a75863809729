package unnamed;

/** Hands out pieces of memory and takes them back. */
public interface uh extends Allocator {
    Allocation obtain();

    void recycle(Allocation allocation);

    void recycleAll(Allocation[] allocations);

    /** Frees the pieces that are no longer needed. */
    void trim();

    int allocatedBytes();
}

package unnamed;

/** Hands out the memory that media buffers are read into. */
public interface Allocator {
}

package unnamed;

/** The allocator that media sources use unless given another. */
public final class DefaultAllocator implements Allocator {
}

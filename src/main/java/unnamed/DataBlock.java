package unnamed;

/** A block of data that a byte sink writes and reads. */
public interface DataBlock {
}

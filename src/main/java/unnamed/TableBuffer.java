package unnamed;

/** The buffer a sparse table writes to. */
public final class TableBuffer {
}

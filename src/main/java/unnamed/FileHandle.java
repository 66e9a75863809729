package unnamed;

/** A handle on an open file. */
public interface FileHandle {
}

/*
 * Mutable holder for one FileHandle; the field can be reassigned after construction.
 */
package unnamed;

public final class Tracker {
    public FileHandle handle;

    public Tracker(FileHandle handle) {
        this.handle = handle;
    }

}

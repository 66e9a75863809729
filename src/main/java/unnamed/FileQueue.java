package unnamed;

/** A named queue of files; a {@link FileQueueLease} names it when its lease is released. */
public final class FileQueue {
    public final String name;

    public FileQueue(String name) {
        this.name = name;
    }
}

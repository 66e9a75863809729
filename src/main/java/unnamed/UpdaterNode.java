package unnamed;

/** A node whose state an atomic field updater changes. */
public class UpdaterNode {
    public volatile int state;
}

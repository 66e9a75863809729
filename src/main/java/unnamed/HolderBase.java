package unnamed;

public abstract class HolderBase {
    /** The values a subclass hands in; null when it gives none. */
    public final Object first;
    public final Object second;
    /** The flags a subclass hands in. */
    public final int flags;

    public HolderBase() {
        this(null, null);
    }

    public HolderBase(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.flags = 0;
    }

    public HolderBase(int flags) {
        this.first = null;
        this.second = null;
        this.flags = flags;
    }
}

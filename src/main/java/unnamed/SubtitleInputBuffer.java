package unnamed;

/** A buffer of subtitle input: its flags and the time of its sample. */
public abstract class SubtitleInputBuffer {
    public int flags;
    public long timeUs;

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}

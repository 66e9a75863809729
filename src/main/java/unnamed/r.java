package unnamed;

/** The playback error reported to an analytics listener. */
public final class r {
}

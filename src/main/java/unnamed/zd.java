package unnamed;

/** The track groups reported to an analytics listener. */
public final class zd {
}

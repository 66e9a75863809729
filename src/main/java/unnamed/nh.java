package unnamed;

/** The track selections reported to an analytics listener. */
public final class nh {
}

package unnamed;

/** The playback parameters reported to an analytics listener. */
public final class ca {
}

package unnamed;

/** The metadata reported to an analytics listener. */
public final class n0 {
}

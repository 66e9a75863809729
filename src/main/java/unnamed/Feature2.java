package unnamed;

/** The SDK feature that a configuration key belongs to. */
public enum Feature2 {
    LENSES
}

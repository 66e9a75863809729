package unnamed;

/** Builds up a value step by step. */
public final class u96 {
}

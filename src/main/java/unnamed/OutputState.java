package unnamed;

/** The output state of a two-state mapping: primary or secondary. */
public abstract class OutputState {
}

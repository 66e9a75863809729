package unnamed;

/** The input state of a two-state mapping: primary or secondary. */
public abstract class InputState {
}

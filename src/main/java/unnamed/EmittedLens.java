package unnamed;

/** A lens as its source emits it. */
public interface EmittedLens {
}

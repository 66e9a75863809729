package unnamed;

/** A state of the lenses that a {@link LensSource2} streams. */
public interface LensSourceState {
}

package unnamed;

/** A state of the lenses screen, mapped from a lenses result. */
public abstract class LensesState {
}

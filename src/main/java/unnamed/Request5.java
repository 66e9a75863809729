package unnamed;

/** Base of the lens state requests: restore (RestoreStateKey) or save (SaveRequest). */
public abstract class Request5 {
}

package unnamed;

/** The state of a spec. */
public interface SpecState {
}

package unnamed;

/** A camera state that may be absent (NoneValue). */
public interface StateOption {
}

package unnamed;

/** Why a stream was reset. */
public enum fi7 {
    CANCEL
}

package unnamed;

/** Handles taps; a returns whether the tap was handled. */
public interface g84 {
    boolean a(Object tap);
}

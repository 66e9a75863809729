package unnamed;

/** Handles taps; a returns whether the tap was handled. */
public interface TapHandler {
    boolean a(Object tap);
}

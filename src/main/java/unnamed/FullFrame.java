/*
 * Singleton capture mode with no state of its own; it prints as FullFrame.
 */
package unnamed;

public final class FullFrame extends CaptureModeBase {
    public static final FullFrame INSTANCE;

    static {
        FullFrame aFullFrame = new FullFrame();
        INSTANCE = aFullFrame;
    }

    @Override
    public final String toString() {
        return "FullFrame";
    }
}

/*
 * The single shared primary input state; its private constructor keeps INSTANCE the only one.
 */
package unnamed;

/** The primary input state. */
public final class PrimaryInputState extends InputState {
    public static final PrimaryInputState INSTANCE = new PrimaryInputState();

    private PrimaryInputState() {
    }

    @Override
    public String toString() {
        return "Primary";
    }
}

/*
 * The single shared primary output state; its private constructor keeps INSTANCE the only one.
 */
package unnamed;

/** The primary output state. */
public final class PrimaryOutputState extends OutputState {
    public static final PrimaryOutputState INSTANCE = new PrimaryOutputState();

    private PrimaryOutputState() {
    }

    @Override
    public String toString() {
        return "Primary";
    }
}

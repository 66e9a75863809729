/*
 * An OutputState with a private constructor, so INSTANCE is its only instance; toString gives
 * Secondary.
 */
package unnamed;

/** The secondary output state. */
public final class SecondaryOutputState extends OutputState {
    public static final SecondaryOutputState INSTANCE = new SecondaryOutputState();

    private SecondaryOutputState() {
    }

    @Override
    public String toString() {
        return "Secondary";
    }
}

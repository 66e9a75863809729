/*
 * An InputState with a private constructor, so INSTANCE is its only instance; it prints as
 * Secondary.
 */
package unnamed;

/** The secondary input state. */
public final class SecondaryInputState extends InputState {
    public static final SecondaryInputState INSTANCE = new SecondaryInputState();

    private SecondaryInputState() {
    }

    @Override
    public String toString() {
        return "Secondary";
    }
}

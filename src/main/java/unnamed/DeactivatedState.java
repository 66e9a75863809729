/*
 * Singleton state value whose string form is Deactivated.
 */
package unnamed;

public final class DeactivatedState extends StateValue {
    public static final DeactivatedState INSTANCE = new DeactivatedState();

    @Override
    public final String toString() {
        return "Deactivated";
    }
}

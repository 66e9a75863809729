/*
 * Singleton activation state for the deactivated case; it prints as Deactivated.
 */
package unnamed;

public final class DeactivatedState2 extends ActivationState {
    public static final DeactivatedState2 INSTANCE = new DeactivatedState2();

    @Override
    public String toString() {
        return "Deactivated";
    }
}

/*
 * Stateless activation state shared through one instance, whose toString always yields
 * "Activated".
 */
package unnamed;

public final class ActivatedState2 extends ActivationState {
    public static final ActivatedState2 instance = new ActivatedState2();

    @Override
    public final String toString() {
        return "Activated";
    }
}

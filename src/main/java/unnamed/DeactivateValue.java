/*
 * Stateless ActivationCommand for deactivation, shared through INSTANCE, whose text form is
 * Deactivate.
 */
package unnamed;

public final class DeactivateValue extends ActivationCommand {
    public static final DeactivateValue INSTANCE = new DeactivateValue();

    @Override
    public final String toString() {
        return "Deactivate";
    }
}

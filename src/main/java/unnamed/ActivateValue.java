/*
 * A single shared activation command whose text form is Activate.
 */
package unnamed;

public final class ActivateValue extends ActivationCommand {
    public static final ActivateValue INSTANCE = new ActivateValue();

    @Override
    public final String toString() {
        return "Activate";
    }
}

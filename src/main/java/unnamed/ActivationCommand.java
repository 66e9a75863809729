/*
 * Empty abstract base of the activation commands, such as ActivateValue.
 */
package unnamed;

public abstract class ActivationCommand {
}

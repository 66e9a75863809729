/*
 * A NamedError always constructed with the fixed name RunningError.
 */
package unnamed;

public final class RunningErrorException extends NamedError {
    public RunningErrorException() {
        super("RunningError");
    }
}

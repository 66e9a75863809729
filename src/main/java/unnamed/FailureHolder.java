/*
 * Holds one Throwable cause, fixed at construction.
 */
package unnamed;

public final class FailureHolder {

    public final Throwable cause;

    static {
        new FailureHolder(new LightweightException("Failure occurred while trying to finish a future."));
    }

    public FailureHolder(Throwable cause) {
        // Rejecting null here means every instance's cause is non-null.
        if (cause == null) {
            throw new NullPointerException();
        }
        this.cause = cause;
    }
}

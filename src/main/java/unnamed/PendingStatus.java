/*
 * A single Pending source status; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

public final class PendingStatus extends SourceStatus {
    public static final PendingStatus INSTANCE = new PendingStatus();

    private PendingStatus() {
    }

    @Override
    public final String toString() {
        return "Pending";
    }
}

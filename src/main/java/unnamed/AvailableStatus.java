/*
 * Single shared source status meaning available, printed as Available.
 */
package unnamed;

public final class AvailableStatus extends SourceStatus {
    public static final AvailableStatus INSTANCE = new AvailableStatus();

    private AvailableStatus() {
    }

    @Override
    public final String toString() {
        return "Available";
    }
}

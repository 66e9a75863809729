/*
 * A single shared SourceStatus; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

public final class UnavailableStatus extends SourceStatus {
    public static final UnavailableStatus INSTANCE = new UnavailableStatus();

    private UnavailableStatus() {
    }

    @Override
    public final String toString() {
        return "Unavailable";
    }
}

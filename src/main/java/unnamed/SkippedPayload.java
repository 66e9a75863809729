package unnamed;

/** The payload of a shown state that was skipped. */
public final class SkippedPayload extends Payload2 {
    public static final SkippedPayload INSTANCE = new SkippedPayload();

    private SkippedPayload() {
    }

    @Override
    public String toString() {
        return "Skipped";
    }
}

package unnamed;

/** The action that deactivates the current lens. */
public final class Deactivate extends AbstractCallbackBase {
    public static final Deactivate INSTANCE = new Deactivate();

    private Deactivate() {
    }

    @Override
    public String toString() {
        return "Deactivate";
    }
}

package unnamed;

/** The display state chosen when the feature is on. */
public final class DefaultDisplayState extends DisplayState {
    public static final DefaultDisplayState INSTANCE = new DefaultDisplayState();
}

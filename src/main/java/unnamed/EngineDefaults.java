package unnamed;

/** The settings an engine starts with. */
public final class EngineDefaults {
    public static final EngineDefaults DEFAULT = new EngineDefaults();

    private EngineDefaults() {
    }
}

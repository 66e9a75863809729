package unnamed;

/** The configuration of an engine. */
public final class EngineConfig {
    public final EngineDefaults defaults;

    public EngineConfig(EngineDefaults defaults) {
        this.defaults = defaults;
    }
}

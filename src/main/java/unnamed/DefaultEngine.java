package unnamed;

/** An engine known by its name and processing type, with its configuration. */
public final class DefaultEngine implements Engine {
    public final String name;
    public final ProcessingType type;
    public final EngineConfig config;

    public DefaultEngine(String name, ProcessingType type, EngineConfig config) {
        this.name = name;
        this.type = type;
        this.config = config;
    }
}

package unnamed;

public class ConfigSelectorKeys {
    /**
     * Attribute key under which a config selector is stored.
     */
    public static final Label<ConfigSelectorKeys> KEY
            = new Label<ConfigSelectorKeys>("io.grpc.config-selector");
}

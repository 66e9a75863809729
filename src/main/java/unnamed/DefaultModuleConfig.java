package unnamed;

public enum DefaultModuleConfig {
    INSTANCE;
}

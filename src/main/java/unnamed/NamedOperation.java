package unnamed;

public final class NamedOperation extends AbstractNamespace {
    public NamedOperation(String name, PlatformType platform) {
        super(name, platform);
    }
}

package unnamed;

/** The resource format of content whose format is not known. */
public final class DefaultConfigValue extends NamedItem {
    public static final DefaultConfigValue INSTANCE = new DefaultConfigValue();

    private DefaultConfigValue() {
        super("DEFAULT");
    }
}

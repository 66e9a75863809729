package unnamed;

/** An option that the option picker can pick. */
public final class OptionDefault {
    public static final OptionDefault INSTANCE = new OptionDefault();

    private OptionDefault() {
    }
}

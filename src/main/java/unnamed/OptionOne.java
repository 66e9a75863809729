package unnamed;

/** An option that the option picker can pick. */
public final class OptionOne {
    public static final OptionOne INSTANCE = new OptionOne();

    private OptionOne() {
    }
}

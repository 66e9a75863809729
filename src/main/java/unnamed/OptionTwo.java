package unnamed;

/** An option that the option picker can pick. */
public final class OptionTwo {
    public static final OptionTwo INSTANCE = new OptionTwo();

    private OptionTwo() {
    }
}

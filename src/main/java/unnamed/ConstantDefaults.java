package unnamed;

/** The constant that ConstantMapper12 maps every value to. */
public final class ConstantDefaults {
    public static final ConstantDefaults VALUE = new ConstantDefaults();

    private ConstantDefaults() {
    }

    @Override
    public String toString() {
        return "ConstantDefaults";
    }
}

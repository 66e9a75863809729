package unnamed;

/** The constant that ConstantMapper11 maps every value to. */
public final class EmptyConstant {
    public static final EmptyConstant INSTANCE = new EmptyConstant();

    private EmptyConstant() {
    }

    @Override
    public String toString() {
        return "EmptyConstant";
    }
}

package unnamed;

public final class ConstantValueMapper<T, R> implements ThrowingFunction {

    public static final ConstantValueMapper INSTANCE = new ConstantValueMapper();

    @Override
    public final Object apply(Object parent) {
        // Ignores its input and maps every value to Unit.
        return UnitValue.INSTANCE;
    }
}

/*
 * Maps any input, including null, to the shared UnitValue.INSTANCE.
 */
package unnamed;

public final class UnitMapper2<T, R> implements ThrowingFunction {

    @Override
    public final Object apply(Object it) {
        return UnitValue.INSTANCE;
    }

	public static final UnitMapper2 INSTANCE = new UnitMapper2<>();
}

/*
 * Ignores its argument and always returns OptionOne.INSTANCE; INSTANCE is the shared function.
 */
package unnamed;

public final class UnitFunction2<T, R> implements ThrowingFunction {
    public static final UnitFunction2 INSTANCE = new UnitFunction2<>();

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object ignored) {
        return OptionOne.INSTANCE;
    }
}

/*
 * Mapper that ignores its input and always returns the shared DefaultResult.INSTANCE.
 */
package unnamed;

public final class ConstantSupplierMapper<T, R> implements ValueFunction {
    public static final ConstantSupplierMapper INSTANCE = new ConstantSupplierMapper();

    @Override
    public final Object a(Object obj) {
        return DefaultResult.INSTANCE;
    }
}

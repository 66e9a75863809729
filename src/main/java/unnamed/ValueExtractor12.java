/*
 * Shared function that casts its argument to TaskSource and returns its tasks.
 */
package unnamed;

public final class ValueExtractor12<T, R> implements ThrowingFunction {

    public static final ValueExtractor12 INSTANCE = new ValueExtractor12();

    public ValueExtractor12() {
        super();
    }

    @Override
    public final Object apply(Object it) {
        return ((TaskSource) it).getTasks();
    }

}

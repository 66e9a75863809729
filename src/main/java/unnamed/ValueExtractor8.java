/*
 * The shared, stateless INSTANCE casts its input to ValueHolder and returns that holder's value
 * field.
 */
package unnamed;

public final class ValueExtractor8<T, R> implements ValueFunction {
    public static final ValueExtractor8 INSTANCE = new ValueExtractor8<>();

    @Override
    public final Object a(Object it) {
        return ((ValueHolder) it).value;
    }
}

/*
 * Function, shared through INSTANCE, that ignores its input and always returns
 * EmptyValue.INSTANCE.
 */
package unnamed;

public final class ToEmptyFunction<T, R> implements Function {

    public static final ToEmptyFunction INSTANCE = new ToEmptyFunction();


    @Override
    public final Object apply(Object obj) {
        return EmptyValue.INSTANCE;
    }

}

/*
 * Function that casts its input to String; null passes through unchanged and any non-String throws
 * ClassCastException.
 */
package unnamed;

public final class StringCastFunction extends AbstractLambda implements ResultFunction {

    public static final StringCastFunction INSTANCE = new StringCastFunction();

    public StringCastFunction() {
        super(1);
    }

    @Override
    public final Object apply(Object value) {
        return (String)value;
    }
}

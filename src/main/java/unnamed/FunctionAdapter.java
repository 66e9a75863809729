/*
 * Adapts a jc7 to rm6 by passing a(o) straight to the function and returning its result unchanged.
 */
package unnamed;

public final class FunctionAdapter implements rm6 {
    public final jc7 function;


    public FunctionAdapter(jc7 function) {
        this.function = function;
    }

    @Override
    public final Object a(Object o) {
        return this.function.a(o);
    }
}

/*
 * Adapts CarouselReducer to a two-argument function: the previous CarouselScanResult and an
 * unboxed Boolean give the next result, and a null Boolean throws NullPointerException.
 */
package unnamed;

public final class ReducerFunction extends AbstractLambda implements BiResultFunction {
    public final CarouselReducer reducer;

    @Override
    public final Object apply(Object previous, Object next) {
        return this.reducer.reduce((CarouselScanResult) previous, ((Boolean) next).booleanValue());
    }

    public ReducerFunction(CarouselReducer reducer) {
        super(2);

        this.reducer = reducer;
    }
}

/*
 * Turns a FlowSource into DeferredWork without running anything itself. convert only wraps a
 * ConvertAction that holds this converter and the source.
 */
package unnamed;

public final class FlowConverter<F, T> implements Converter {
    public final FlowConverterDelegate delegate;

    public FlowConverter(FlowConverterDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.Converter
    public final Object convert(Object obj) {
        // Input that is not a FlowSource fails here with ClassCastException.
        FlowSource source = (FlowSource) obj;
        return DeferredWork.of(new ConvertAction(this, source));
    }
}

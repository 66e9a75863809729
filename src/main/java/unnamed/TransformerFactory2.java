/*
 * Static factory that wraps a FilterRequest stream transformer in a new StateTransformerHolder by
 * setting its transformer field.
 */
package unnamed;

public final class TransformerFactory2 {
    public static StateTransformerHolder create(StreamTransformer2<FilterRequest, FilterRequest> streamTransformer2) {
        StateTransformerHolder stateTransformerHolder = new StateTransformerHolder();
        stateTransformerHolder.transformer = streamTransformer2;
        return stateTransformerHolder;
    }
}

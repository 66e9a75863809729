/*
 * Applies a fixed array of transformers in array order, composing each onto the result of the
 * previous one. An empty array returns upstream unchanged.
 */
package unnamed;

public final class TransformerChain<Upstream, Downstream> implements StreamTransformer2 {
    public final StreamTransformer2[] transformers;

    public TransformerChain(StreamTransformer2[] transformers) {
        this.transformers = transformers;
    }

    @Override // unnamed.StreamTransformer2
    public final ResultSource transform(LensNvResult upstream) {
        for (StreamTransformer2 streamTransformer2 : this.transformers) {
            upstream = upstream.compose(streamTransformer2);
        }
        return upstream;
    }
}

/*
 * Builds a completable chain over the given parameters and composes one step for each stored
 * transformer, in iteration order. An empty transformer list leaves the plain chain from
 * fromIterable.
 */
package unnamed;

public final class TransformerChain2 implements ChainProvider {

    public final Iterable transformers;

    @Override
    public final CompletableChain chain(Iterable params) {

        Iterable providers = this.transformers;
        CompletableChain resultingChain = CompletableChain.fromIterable(params);

        for (ChainProvider transformer : (Iterable<ChainProvider>) providers) {
            resultingChain = resultingChain.compose(new ChainStep(transformer));
        }
        return resultingChain;
    }

    public TransformerChain2(Iterable transformers) {
        this.transformers = transformers;
    }

}

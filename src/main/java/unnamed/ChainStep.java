package unnamed;

/** One step of a chain: hands the items of the chain so far to its provider. */
public final class ChainStep {
    public final ChainProvider provider;

    public ChainStep(ChainProvider provider) {
        this.provider = provider;
    }

    public CompletableChain apply(CompletableChain upstream) {
        return provider.chain(upstream.items);
    }
}

package unnamed;

/** A chain over a sequence of items; each step makes the next chain from the items. */
public final class CompletableChain {
    public final Iterable items;

    private CompletableChain(Iterable items) {
        this.items = items;
    }

    public static CompletableChain fromIterable(Iterable items) {
        return new CompletableChain(items);
    }

    public CompletableChain compose(ChainStep step) {
        return step.apply(this);
    }
}

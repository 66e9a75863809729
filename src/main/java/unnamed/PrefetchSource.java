/*
 * Supplies both single and maybe transformers for a prioritized task. Both are built by
 * Preconditions2.provide from three inputs: the retry policy holder, a leaf name and the task's
 * priority.
 */
package unnamed;

public final class PrefetchSource implements ObservableTransformerProvider {

    public final RetryPolicyHolder executor;
    public final QualifiedName store;

    @Override
    public final StreamTransformer3 singleTransformer(Object input) {
        PrioritizedTask task = (PrioritizedTask) input;
        return Preconditions2.provide(this.executor, this.store, task.getPriority());
    }

    @Override
    public final StreamTransformer2 maybeTransformer(Object input) {
        PrioritizedTask task = (PrioritizedTask) input;
        return Preconditions2.provide(this.executor, this.store, task.getPriority());
    }

    public PrefetchSource(RetryPolicyHolder executor, AbstractNamespace namespace) {
        this.executor = executor;
        // The leaf is created from the namespace once, here, and is shared by every transformer
        // this source builds.
        this.store = namespace.createLeaf("");
    }
}

/*
 * A zero-argument Kotlin lambda. When invoked, it registers two Disposables with the owner graph's
 * disposables: one from acquireManagerAsync with a ResetStateAction, and one from combining relay
 * with the store's StateEvent stream and handling it with ComputationEventConsumer. It then
 * returns the store's current value for the config's request.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComputationTask extends Lambda implements Function0 {
    public final LensPresenter owner;
    public final MediaComponent config;
    public final Observable relay;

    @Override
    public final Object invoke() {
        ComponentGraph graph1 = this.owner.graph;
        Disposable resetDisposable = graph1.acquireManagerAsync(new ResetStateAction(this));
        // Handing each Disposable to the graph's container ties its cleanup to the graph rather
        // than to this lambda.
        graph1.disposables.c(resetDisposable);
        ComponentGraph graph2 = this.owner.graph;
        Disposable disposable = relay.e(owner.store.observe(StateEvent.class)).e(new ComputationEventConsumer(this));
        graph2.disposables.c(disposable);

        // The store is read only after both subscriptions are registered.
        return this.owner.store.get(this.config.getRequest());
    }

    public ComputationTask(LensPresenter owner, Observable relay, MediaComponent config) {
        // Arity 0, matching Function0.
        super(0);
        this.owner = owner;
        this.relay = relay;
        this.config = config;
    }
}

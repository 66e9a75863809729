/*
 * Owns one ExecutorsManager built from a time unit. Tooltips it creates share that manager, and
 * dispose shuts the manager down.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class LensButtonIdentity implements Disposable {

    public final ExecutorsManager executors;

    public LensButtonIdentity(TimeUnit timeUnit) {
        super();

        this.executors =
        new ExecutorsManager("camerakit", timeUnit);
    }

    public final LensButtonViewModel createTooltip(NamespaceFactory po, String s) {
        AbstractNamespace namespace =
        po.namespace(s);

        return new LensButtonProvider(namespace, this.executors);
    }

    @Override
    public final void dispose() {
        this.executors.shutdown();
    }

    @Override
    public final boolean isDisposed() {
        // Reports disposed as soon as shutdown has been requested, by reading the manager's
        // shutdownRequested flag.
        return this.executors.shutdownRequested.get();
    }
}

/*
 * Starts a scan session for an id. It sets the id on a fresh builder, sets the page provider and
 * config provider to empty observables, and sets the network module to CompletedStatusMapper.
 */
package unnamed;

public final class ScanSessionFactory {
    public static ScanSession start(ScanSessionId sessionId) {
        BuilderBase builder = ComponentProvider11.create();
        builder.sessionId = sessionId;
        // The result of withSessionId is cast to ComponentBuilder13 so that its fields and setters
        // can be used.
        Object component = builder.withSessionId(sessionId);
        Observable2 pages = Preconditions2.onAssembly(EmptyObservable2.EMPTY);
        ComponentBuilder13 tp = (ComponentBuilder13) component;
        if (pages == null) {
            throw null;
        }
        tp.pageProvider = pages;
        return tp.setNetworkModule(CompletedStatusMapper.INSTANCE).setConfigProvider(Preconditions2.onAssembly(EmptyObservable2.EMPTY));
    }
}

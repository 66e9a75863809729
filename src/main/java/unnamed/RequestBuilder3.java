/*
 * Each build combines the component's presenterModule with the service and the enabled stream of
 * whatever source.build() returns on that call, and wraps them in a ProcessingStream.
 */
package unnamed;

public final class RequestBuilder3 implements Builder {
    public final ExplorerComponent component;
    public final Builder<ExplorerComponent2> source;

    @Override
    public final Object build() {
        RequestHandler2 moduleToApply = component.presenterModule;
        ExplorerComponent2 child = source.build();
        ExplorerService service = child.getService();
        Observable2 enabled = child.getEnabled();
        // The constructor takes enabled before service, the reverse of the order in which they are
        // fetched.
        return new ProcessingStream(moduleToApply, enabled, service);
    }

    public RequestBuilder3(ExplorerComponent component, Builder<ExplorerComponent2> source) {
        this.component = component;
        this.source = source;
    }
}

package unnamed;

/**
 * The streams of one call: a(client, chain, doExtensiveHealthChecks) opens a stream on a healthy connection and
 * gives its codec, b() the connection that stream runs on. The connection layer is not in the tree; its
 * implementations give these.
 */
public abstract class StreamAllocation {
    public abstract Object a(HttpClient client, RealInterceptorChain chain, boolean doExtensiveHealthChecks);

    public abstract Object b();
}

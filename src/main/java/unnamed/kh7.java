package unnamed;

/**
 * The streams of one call: a(client, chain, doExtensiveHealthChecks) opens a stream on a healthy connection and
 * gives its codec, b() the connection that stream runs on. The connection layer is not in the tree; its
 * implementations give these.
 */
public abstract class kh7 {
    public abstract Object a(hg7 client, sh7 chain, boolean doExtensiveHealthChecks);

    public abstract Object b();
}

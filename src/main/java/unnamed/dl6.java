package unnamed;

/** Turns one stream into another. */
public interface dl6<Upstream, Downstream> {
    cl6<Downstream> a(zk6<Upstream> upstream);
}

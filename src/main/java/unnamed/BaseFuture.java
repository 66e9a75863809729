package unnamed;

public abstract class BaseFuture<V> extends AbstractFuture<V> {
}

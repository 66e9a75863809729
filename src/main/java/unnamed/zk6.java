package unnamed;

public abstract class zk6<T> {
}

package unnamed;

/** A disposable queue that a fused consumer polls directly. */
public interface Filter2<T> extends Disposable {
    int requestFusion(int mode);

    void clear();

    boolean isEmpty();

    boolean offer(T value);

    T poll() throws Exception;
}

package unnamed;

public interface DisposableResource {
    void onSubscribe(DisposableResource s);
    void dispose();
    boolean isDisposed();
}

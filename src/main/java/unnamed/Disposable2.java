package unnamed;

public interface Disposable2 {
    void onSubscribe(Disposable2 d);
    void dispose();
    boolean isDisposed();
}

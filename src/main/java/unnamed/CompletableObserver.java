package unnamed;

public interface CompletableObserver {
    void onError(Throwable error);
    void onComplete();
    void onSubscribe(Disposable d);
}

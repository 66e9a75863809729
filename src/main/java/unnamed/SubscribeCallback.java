package unnamed;

/**
 * Callback that receives a Disposable through its one method, onSubscribe.
 */
public interface SubscribeCallback {
    void onSubscribe(Disposable disposable);
}

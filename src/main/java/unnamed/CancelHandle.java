package unnamed;

public interface CancelHandle {
    void onSubscribe(CancelHandle upstream);
    void cancel();
    boolean isCancelled();
    void onSuccess(Object object);
}

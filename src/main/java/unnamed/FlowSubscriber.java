package unnamed;

public interface FlowSubscriber<T> {
    void onNext(Object p0);
    void onComplete();
    void onError(Throwable p0);
}

package unnamed;

/** A subscriber of a flowable. */
public interface FlowableSubscriber2<T> extends Subscriber<T> {
    void onSubscribe(Subscription2 subscription);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}

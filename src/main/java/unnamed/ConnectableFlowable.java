package unnamed;

/** A flowable that starts relaying to its subscribers only once it is connected. */
public abstract class ConnectableFlowable<T> extends Flowable2<T> {
    /** Connects to the source; {@code connection} receives the disposable that disconnects. */
    public abstract void connect(ValueConsumer2<? super Disposable> connection);
}

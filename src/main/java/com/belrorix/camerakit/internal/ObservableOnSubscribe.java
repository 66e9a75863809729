package com.belrorix.camerakit.internal;

/**
 * The start of a created stream: {@link #a(ObservableEmitter)} pushes the items to the emitter of each
 * subscription. As a source ({@link PushSource}) it hands each observer such an emitter ({@link ObservableCreateEmitter}).
 */
public interface ObservableOnSubscribe extends PushSource {
    void a(ObservableEmitter observer);

    @Override
    default void a(ItemObserver observer) {
        ObservableCreateEmitter emitter = new ObservableCreateEmitter(observer);
        observer.a((DisposableHandle) emitter);
        try {
            a((ObservableEmitter) emitter);
        } catch (Throwable e) {
            emitter.onError(e);
        }
    }
}

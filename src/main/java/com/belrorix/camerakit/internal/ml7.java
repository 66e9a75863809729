package com.belrorix.camerakit.internal;

/**
 * The start of a created stream: {@link #a(pk7)} pushes the items to the emitter of each
 * subscription. As a source ({@link ff6}) it hands each observer such an emitter ({@link wj7}).
 */
public interface ml7 extends ff6 {
    void a(pk7 observer);

    @Override
    default void a(nh6 observer) {
        wj7 emitter = new wj7(observer);
        observer.a((e53) emitter);
        try {
            a((pk7) emitter);
        } catch (Throwable e) {
            emitter.onError(e);
        }
    }
}

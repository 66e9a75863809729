package com.belrorix.camerakit.internal;

/**
 * A flow: subscribers {@link #a(ReactiveStreamsSubscriber) subscribe}, and a subclass delivers its
 * values to each of them in {@link #b(ReactiveStreamsSubscriber)}. {@link #b} is the default buffer size of its operators.
 */
public abstract class AbstractFlowable implements ReactivePublisher {
    public static final int b = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    /** Subscribes {@code subscriber}: runs {@link #b(ReactiveStreamsSubscriber)} for it. */
    @Override
    public final void a(ReactiveStreamsSubscriber subscriber) {
        if (subscriber == null) {
            throw new NullPointerException("s is null");
        }
        try {
            b(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /** Delivers this flow's values to {@code subscriber}. */
    public abstract void b(ReactiveStreamsSubscriber subscriber);
}

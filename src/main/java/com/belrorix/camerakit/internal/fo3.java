package com.belrorix.camerakit.internal;

/**
 * A flow under its short name: subscribers {@link #a(s18) subscribe}, and a subclass delivers its
 * values to each of them in {@link #b(s18)}. {@link #b} is the default buffer size of its operators.
 */
public abstract class fo3 implements at6 {
    public static final int b = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    /** Subscribes {@code subscriber}: runs {@link #b(s18)} for it. */
    @Override
    public final void a(s18 subscriber) {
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
    public abstract void b(s18 subscriber);
}

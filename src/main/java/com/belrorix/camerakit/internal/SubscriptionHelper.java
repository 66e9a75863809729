package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Disposable;
import unnamed.Preconditions2;

/**
 * Atomic handling of a subscription held in an {@link AtomicReference}: {@link #DISPOSED} (and
 * {@link #CANCELLED}) mark a reference whose subscription was released. A subscription may be
 * any of the SDK's releasable types ({@link Releasable2}, {@link Releasable}, {@link Disposable},
 * {@link Result2}).
 */
public enum SubscriptionHelper implements Releasable2 {
    DISPOSED,
    CANCELLED;

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void release() {
    }

    static boolean isMarker(Object value) {
        return value == DISPOSED || value == CANCELLED;
    }

    /** Releases {@code subscription}, whatever its type. */
    static void releaseOne(Object subscription) {
        if (subscription instanceof Releasable2) {
            ((Releasable2) subscription).release();
        } else if (subscription instanceof Releasable) {
            ((Releasable) subscription).release();
        } else if (subscription instanceof Disposable) {
            ((Disposable) subscription).dispose();
        } else if (subscription instanceof Result2) {
            ((Result2) subscription).release3();
        } else if (subscription instanceof unnamed.Subscription2) {
            ((unnamed.Subscription2) subscription).cancel();
        }
    }

    /** Releases the subscription in {@code field} and marks it released; false if it already was. */
    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (!isMarker(current)) {
            current = field.getAndSet(DISPOSED);
            if (!isMarker(current)) {
                if (current != null) {
                    releaseOne(current);
                }
                return true;
            }
        }
        return false;
    }

    public static boolean cancel(AtomicReference field) {
        return dispose(field);
    }

    public static void release(AtomicReference field) {
        dispose(field);
    }

    public static boolean isDisposed(Object subscription) {
        return isMarker(subscription);
    }

    public static boolean isActive(Object subscription) {
        return !isMarker(subscription);
    }

    /** Puts {@code subscription} into {@code field}, releasing the old one; releases it if the field was released. */
    public static boolean set(AtomicReference field, Object subscription) {
        for (;;) {
            Object current = field.get();
            if (isMarker(current)) {
                if (subscription != null) {
                    releaseOne(subscription);
                }
                return false;
            }
            if (field.compareAndSet(current, subscription)) {
                if (current != null) {
                    releaseOne(current);
                }
                return true;
            }
        }
    }

    public static boolean setDisposable(AtomicReference field, Object subscription) {
        return set(field, subscription);
    }

    /** Puts {@code subscription} into {@code field} without releasing the old one. */
    public static boolean replace(AtomicReference field, Object subscription) {
        for (;;) {
            Object current = field.get();
            if (isMarker(current)) {
                if (subscription != null) {
                    releaseOne(subscription);
                }
                return false;
            }
            if (field.compareAndSet(current, subscription)) {
                return true;
            }
        }
    }

    /** Puts {@code subscription} into an empty {@code field}; a second one is released and reported. */
    public static boolean setOnce(AtomicReference field, Object subscription) {
        Preconditions2.checkNotNull(subscription, "subscription is null");
        if (!field.compareAndSet(null, subscription)) {
            releaseOne(subscription);
            if (!isMarker(field.get())) {
                Preconditions2.onError(new IllegalStateException("Subscription already set!"));
            }
            return false;
        }
        return true;
    }

    /** True if {@code current} is still empty; otherwise releases {@code next} and reports it. */
    public static boolean validate(Object current, Object next) {
        if (next == null) {
            Preconditions2.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            releaseOne(next);
            Preconditions2.onError(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }

    public static boolean validateUpstream(Object current, Object next) {
        return validate(current, next);
    }

    /** True for a positive request amount; otherwise reports it. */
    public static boolean validate(long n) {
        if (n <= 0) {
            Preconditions2.onError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    public static boolean validateRequest(long n) {
        return validate(n);
    }

    /** Puts {@code subscription} into an empty {@code field} and requests what {@code requested} gathered meanwhile. */
    public static boolean deferredSetOnce(AtomicReference field, AtomicLong requested, unnamed.Subscription2 subscription) {
        if (setOnce(field, subscription)) {
            long r = requested.getAndSet(0L);
            if (r != 0L) {
                subscription.request(r);
            }
            return true;
        }
        return false;
    }

    /** Requests {@code n} from the subscription in {@code field}, or adds it to {@code requested} until one is set. */
    public static void deferredRequest(AtomicReference field, AtomicLong requested, long n) {
        Object current = field.get();
        if (current instanceof unnamed.Subscription2) {
            ((unnamed.Subscription2) current).request(n);
        } else if (validate(n)) {
            Preconditions2.add(requested, n);
            current = field.get();
            if (current instanceof unnamed.Subscription2) {
                long r = requested.getAndSet(0L);
                if (r != 0L) {
                    ((unnamed.Subscription2) current).request(r);
                }
            }
        }
    }
}

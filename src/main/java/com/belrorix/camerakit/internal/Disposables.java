package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.Disposable;
import unnamed.DisposableHelper;
import unnamed.Preconditions2;

/**
 * Factories of disposables and atomic handling of a disposable in an {@link AtomicReference}.
 */
public abstract class Disposables {

    /** A disposable that runs {@code action} (a function of no arguments) once, when disposed. */
    public static Disposable fromAction(Object action) {
        return Preconditions2.fromRunnable(action);
    }

    /** A disposable that runs {@code action} once, when disposed. */
    public static Disposable fromAction(Runnable action) {
        return Preconditions2.fromRunnable(action);
    }

    public static Disposable fromRunnable(Object action) {
        return Preconditions2.fromRunnable(action);
    }

    public static Disposable create(Object action) {
        return Preconditions2.fromRunnable(action);
    }

    public static Disposable b(Object action) {
        return Preconditions2.fromRunnable(action);
    }

    /** A new handle that holds nothing and is not yet disposed. */
    public static SimpleDisposable empty() {
        return new SimpleDisposable();
    }

    /** A disposable that is already disposed. */
    public static Disposable disposed() {
        return DisposableHelper.DISPOSED;
    }

    public static boolean dispose(AtomicReference field) {
        return DisposableHelper.dispose(field);
    }

    public static boolean isDisposed(Object disposable) {
        return disposable == DisposableHelper.DISPOSED;
    }

    public static boolean set(AtomicReference field, Disposable disposable) {
        return DisposableHelper.set(field, disposable);
    }

    public static boolean setOnce(AtomicReference field, Disposable disposable) {
        return DisposableHelper.setOnce(field, disposable);
    }

    public static boolean validate(Disposable current, Disposable next) {
        return DisposableHelper.validate(current, next);
    }
}

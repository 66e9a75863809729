/*
 * Guards against use off the main thread. When the caller's Looper is not the main one, the
 * observer gets a disposed subscription and an IllegalStateException naming the current thread,
 * and the method returns false; on the main thread nothing is sent and it returns true.
 */
package com.belrorix.camerakit.internal;

import android.os.Looper;
import unnamed.*;

public abstract class MainThreadChecker {
    public static final boolean checkMainThread(Observer2 observer2) {
        Preconditions3.checkNotNull(observer2, "observer");
        if (!Preconditions3.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            observer2.onSubscribe(EmptyDisposables.disposed());
            StringBuilder builder = StringBuilders.create("Expected to be called on the main thread but was ");
            Thread thread = Thread.currentThread();
            Preconditions3.areEqual(thread, "Thread.currentThread()");
            builder.append(thread.getName());
            observer2.onError(new IllegalStateException(builder.toString()));
            return false;
        }
        return true;
    }
}

/*
 * Two-argument function bound to an Android Handler. invoke casts its arguments to a Runnable and
 * a delay and returns postDelayed's boolean result.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public final class HandlerPostDelayed extends TypedFieldBase implements BiFunction2 {

    public HandlerPostDelayed(Handler handler) {

        super(2, handler, Handler.class, "postDelayed", "postDelayed(Ljava/lang/Runnable;J)Z");
    }

    @Override
    public final Object invoke(Object runnable, Object time) {

        Runnable task = (Runnable) runnable;
        // Any Number is accepted as the delay in milliseconds; longValue truncates fractions, so
        // 2.9 becomes 2.
        long timeMillis = ((Number) time).longValue();
        Intrinsics.c(task, "");
        return ((Handler) this.receiver).postDelayed(task, timeMillis);
    }
}

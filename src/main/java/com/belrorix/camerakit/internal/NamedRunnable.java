/*
 * Runnable that renames the current thread to a name formatted once at construction while execute
 * runs. The previous name is restored in a finally block, even if execute throws.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class NamedRunnable implements Runnable {
    public final String threadName;

    public abstract void execute();

    public NamedRunnable(String str, Object... objArr) {
        this.threadName = FormatUtil.format(str, objArr);
    }

    @Override
    public final void run() {
        String name = Thread.currentThread().getName();
        Thread.currentThread().setName(this.threadName);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(name);
        }
    }
}

/*
 * Runnable that checks and sets a KeepAliveManager's e field to 6 under the manager's monitor. Two
 * runs racing on one manager therefore cannot both see e != 6 and both report.
 */
package com.belrorix.camerakit.internal;

public final class KeepAliveTask implements Runnable {
    public final KeepAliveManager connection;

    public KeepAliveTask(KeepAliveManager connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        KeepAliveManager manager;
        boolean shouldShutdown = false;
        synchronized(this.connection) {
            manager = this.connection;
            if(manager.e != 6) {
                manager.e = 6;
                shouldShutdown = true;
            }
        }
        // Only the run that made the change reports, through the pinger's a.b, a CallStatus.o
        // status with a keepalive-failure message. That call happens after the lock is released.
        if(shouldShutdown) {
            ((ClientKeepAlivePinger)manager.c).a.b(CallStatus.o.b("Keepalive failed. The connection is likely gone"));
        }
    }
}

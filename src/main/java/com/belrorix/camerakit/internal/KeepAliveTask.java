package com.belrorix.camerakit.internal;

public final class KeepAliveTask implements Runnable {
    public final sn4 connection;

    public KeepAliveTask(sn4 connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        sn4 manager;
        boolean shouldShutdown = false;
        synchronized(this.connection) {
            manager = this.connection;
            if(manager.e != 6) {
                manager.e = 6;
                shouldShutdown = true;
            }
        }
        if(shouldShutdown) {
            ((qn4)manager.c).a.b(iv7.o.b("Keepalive failed. The connection is likely gone"));
        }
    }
}

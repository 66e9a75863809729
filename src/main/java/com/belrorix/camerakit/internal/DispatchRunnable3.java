/*
 * When run, passes the stored request to the dispatcher's listener, which is read from the
 * dispatcher at run time rather than at construction.
 */
package com.belrorix.camerakit.internal;

public final class DispatchRunnable3 implements Runnable {
    public final RequestDispatcher dispatcher;
    public final InputStreamSupplier request;

    public DispatchRunnable3(RequestDispatcher dispatcher, InputStreamSupplier request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public final void run() {
        this.dispatcher.listener.onRequest(this.request);
    }
}

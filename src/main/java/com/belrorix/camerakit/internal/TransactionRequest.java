package com.belrorix.camerakit.internal;

/**
 * A request to apply a view transaction, with its flags and its delay.
 */
public class TransactionRequest {
    public final ViewTransaction transaction;
    public final int flags;
    public final int delay;

    public TransactionRequest(ViewTransaction transaction, int flags, int delay) {
        this.transaction = transaction;
        this.flags = flags;
        this.delay = delay;
    }
}

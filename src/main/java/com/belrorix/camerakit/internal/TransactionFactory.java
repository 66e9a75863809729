/*
 * Wraps a ViewTransaction, built from the spec and its id, in a new TransactionRequest.
 */
package com.belrorix.camerakit.internal;

public abstract class TransactionFactory {
    public static TransactionRequest create(ViewSpec spec) {
        return new TransactionRequest(new ViewTransaction(spec, null, spec.id(), null), 15, 0);
    }
}

/*
 * Builds SessionTransaction, seeding GeneratedMessageBase with the transaction's default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link SessionTransaction}. */
public final class SessionTransactionBuilder extends GeneratedMessageBase {
    public SessionTransactionBuilder() {
        super(SessionTransaction.getDefaultInstance());
    }
}

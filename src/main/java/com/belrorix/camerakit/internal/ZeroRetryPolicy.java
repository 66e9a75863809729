/*
 * Singleton retry policy that passes 0 to RetryPolicyBase and adds no behavior of its own.
 */
package com.belrorix.camerakit.internal;

public final class ZeroRetryPolicy extends RetryPolicyBase {
    public static final ZeroRetryPolicy INSTANCE = new ZeroRetryPolicy();

    public ZeroRetryPolicy() {
        super(0);
    }
}

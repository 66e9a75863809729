/*
 * Shared singleton BaseCounter constructed with argument 0.
 */
package com.belrorix.camerakit.internal;

public final class IdleState5 extends BaseCounter {
    public static final IdleState5 INSTANCE = new IdleState5();

    public IdleState5() {
        super(0);
    }
}

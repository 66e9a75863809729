/*
 * Shared event source whose two output streams are both EmptyStream.INSTANCE and whose input is
 * EmptyConsumer.INSTANCE; the one INSTANCE is reused by every caller.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EmptyProvider2 implements EventSource {
    public static final EmptyProvider2 INSTANCE = new EmptyProvider2();

    @Override
    public final Observable2 getOutputs() {
        return EmptyStream.INSTANCE;
    }

    @Override
    public final Observable2 getSideOutputs() {
        return EmptyStream.INSTANCE;
    }

    @Override
    public final ValueConsumer3 getInput() {
        return EmptyConsumer.INSTANCE;
    }
}

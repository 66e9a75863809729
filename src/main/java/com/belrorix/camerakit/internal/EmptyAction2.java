/*
 * A SimpleAction whose run does nothing, printed as "EmptyAction".
 */
package com.belrorix.camerakit.internal;

public final class EmptyAction2 implements SimpleAction {
    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return "EmptyAction";
    }
}

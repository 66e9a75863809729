/*
 * Stateless BaseState with a shared INSTANCE singleton.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EmptyState3 extends BaseState {

    public static final EmptyState3 INSTANCE = new EmptyState3();

    public EmptyState3() {
        super();
    }
}

/*
 * Shared Loading state kept in instance; it passes 0 to its LoadState2 superclass and prints as
 * "Loading".
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LoadingState3 extends LoadState2 {
    public static final LoadingState3 instance = new LoadingState3();

    public LoadingState3() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}

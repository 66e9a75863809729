/*
 * Declares an Input built on RootBase with argument 0, with one shared instance and a fixed name.
 */
package com.belrorix.camerakit.internal;

public final class Explorer extends RootBase implements Input {
    public static final Explorer INSTANCE = new Explorer();

    public Explorer() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Explorer";
    }

}

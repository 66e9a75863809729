/*
 * Single shared AdapterState whose superclass receives 0.
 */
package com.belrorix.camerakit.internal;

public final class SingletonAdapter extends AdapterState {

    public static final SingletonAdapter INSTANCE = new SingletonAdapter();

    public SingletonAdapter() {
        super(0);
    }
}

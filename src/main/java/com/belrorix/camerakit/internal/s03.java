package com.belrorix.camerakit.internal;

/** Holds the function {@link #b} that its actions hand their signals to. */
public abstract class s03 {
    public SingleParamFunction b;
}

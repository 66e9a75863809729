package com.belrorix.camerakit.internal;

import unnamed.*;

/** The result of a track selection: for each of its a renderers a configuration (b, null when disabled) and a selection (c). */
public final class TrackSelectorResult {
    public final int a;
    public final Object[] b;
    public final TrackSelectionArray c;

    public TrackSelectorResult(Object[] rendererConfigurations, TrackSelectionArray selections) {
        this.a = rendererConfigurations.length;
        this.b = rendererConfigurations;
        this.c = selections;
    }

    /** Whether renderer {@code index} is enabled. */
    public boolean a(int index) {
        return b[index] != null;
    }
}

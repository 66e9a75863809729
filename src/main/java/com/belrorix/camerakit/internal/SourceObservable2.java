/*
 * Base for observables built on a single upstream BadgeState source.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class SourceObservable2 extends Observable2 {
    public final BadgeState source;

    public SourceObservable2(BadgeState source) {
        this.source = source;
    }
}

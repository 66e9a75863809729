/*
 * Reads the snappable-lenses flag from the session configuration and turns each flag value into a
 * stream. A true value yields the five feature entries held by the CameraSessionState, and a false
 * value yields an empty observable.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class SnappableLensesSource
        implements Provider2, Marker22, ActionMarker, LensesSourceComponent {

    public static final StreamSource resolveLensesFeature(SnappableLensesSource source, Boolean enabled) {
        Observable2 lensFeatures;
        // Unboxing enabled means a null flag value throws NullPointerException.
        if (enabled) {
            // Only a source that is a CameraSessionState works here; any other subclass fails with
            // ClassCastException.
            CameraSessionState state = (CameraSessionState) source;
            // Fields n to r are read through get() on every call, and ListBuilder.b receives the
            // count 5 along with them.
            lensFeatures = ObservableFactory.a(ListBuilder.b(5, (FeatureEntry) state.n.get(), (FeatureEntry) state.o.get(),
                    (FeatureEntry) state.p.get(), (FeatureEntry) state.q.get(), (FeatureEntry) state.r.get()));
        } else {
            lensFeatures = EmptyObservable.b;
        }
        return lensFeatures;
    }

    @Override
    public final Observable2 l() {
        return ((ConfigurationProvider) ((CameraSessionState) this).b).r().a(ConfigurationKey.a).c(LensFeatureFlag.SNAPPABLE_LENSES_ENABLED)
                .b(1L)
                .s(enabled -> resolveLensesFeature(this, (Boolean) enabled));
    }

    @Override
    public final Releasable2 f() {
        // Builds a fresh pipeline through l() on each call and returns the result of that
        // pipeline's own l().
        return l().l();
    }
}

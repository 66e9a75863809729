/*
 * Builder for a debug view: setParentComponent stores the parent and reads the lenses debug-mode
 * flag from the default configuration namespace. buildDebugView then turns each mode into an
 * asynchronously inflated DebugView whose layout depends on the mode. setParentComponent must run
 * first; otherwise buildDebugView throws an uninitialized-property error.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import unnamed.*;

public abstract class DebugViewComponent implements Builder3 {
    public ParentComponent parentComponent;
    public ObservableFlag debugModeObservable;

    /**
     * INTERNAL_DEBUG selects the camera debug layout, and any other mode selects the studio lens
     * debug layout. Inflation is subscribed and observed on the view scheduler, and it needs
     * parentComponent for its async inflater factory.
     */
    public static final SingleSource inflateDebugView(Observable2 observable2, DebugViewComponent component, Clock clock, DebugMode debugMode) {
        Intrinsics2.checkNotNullParameter(observable2, "");
        Intrinsics2.checkNotNullParameter(component, "");
        Intrinsics2.checkNotNullParameter(clock, "$schedulers");
        int i = R.layout.lenses_studio_lens_debug_view;
        if (debugMode == DebugMode.INTERNAL_DEBUG) {
            i = R.layout.lenses_camera_debug_view;
        }
        ParentComponent parent = component.parentComponent;
        if (parent != null) {
            AsyncLayoutInflaterFactory inflaterFactory = ((ParentComponentImpl) parent).asyncLayoutInflaterFactory;
            Intrinsics2.checkNotNullParameter(inflaterFactory, "asyncLayoutInflaterFactory");
            return observable2.inflate(new InflateRequest(i, DebugView.class, true, inflaterFactory, null, false, true, false)).subscribeOn(clock.viewScheduler()).observeOn(clock.viewScheduler());
        }
        Intrinsics2.throwUninitializedPropertyAccess("parentComponent");
        throw null;
    }

    /**
     * DebugMode.valueOf throws IllegalArgumentException when the configured string does not
     * exactly match a constant name.
     */
    public static final DebugMode toDebugMode(String str) {
        Intrinsics2.checkNotNullExpressionValue(str, "");
        return DebugMode.valueOf(str);
    }

    /**
     * Creates schedulers from the parent's factory for its feature info. Each debug mode emitted
     * leads to a new inflation. The result is replayed and connected on first subscription, so
     * later subscribers get the inflated view too.
     */
    public final DebugViewComponentImpl buildDebugView(Observable2 observable2) {
        ParentComponent parent = this.parentComponent;
        if (parent != null) {
            Clock schedulers = ((SchedulersFactoryImpl) ((ParentComponentImpl) parent).schedulersFactory()).create(((ParentComponentImpl) parent).featureInfo(), "");
            Observable2 observable22 = this.debugModeObservable;
            if (observable22 != null) {
                LazyObservable debugView = observable22.switchMapSingle(mode -> inflateDebugView(observable2, this, schedulers, (DebugMode) mode)).replay().autoConnect();
                // Assumes this builder's runtime class is DebugViewComponentImpl; any other
                // subclass fails here with ClassCastException.
                DebugViewComponentImpl impl = (DebugViewComponentImpl) this;
                impl.debugView = debugView;
                return impl;
            }
            Intrinsics2.throwUninitializedPropertyAccess("debugModeObservable");
            throw null;
        }
        Intrinsics2.throwUninitializedPropertyAccess("parentComponent");
        throw null;
    }

    public final DebugViewComponent setParentComponent(ParentComponent parent) {
        Intrinsics2.checkNotNullParameter(parent, "parentComponent");
        DebugViewComponentImpl impl = (DebugViewComponentImpl) this;
        impl.component = parent;
        this.parentComponent = parent;
        // Only the first configured value is taken, and it is shared. All subscribers therefore
        // see one debug mode read from configuration.
        impl.debugMode = this.debugModeObservable = ((ParentComponentImpl) parent).configuration().forNamespace(ConfigurationKey.DEFAULT).observe((FeatureKey) LensFeatureFlag.LENSES_DEBUG_MODE).map(value -> toDebugMode((String) value)).take(1L).share();
        return this;
    }
}

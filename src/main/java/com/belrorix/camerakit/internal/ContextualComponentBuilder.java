/*
 * Builds a ContextualComponent from a freshly built LensCoreComponent, passing along its delayed
 * state, the CompositeMarker held by the component and this builder.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import unnamed.*;

public final class ContextualComponentBuilder implements Builder3 {
    public final ContentSource options;
    public final Builder3 source;

    @Override
    public final Object build() {
        // source.build() runs on every build() call, and its result must be both a
        // LensCoreComponent and a StreamHolder, or a cast fails.
        LensCoreComponent component = (LensCoreComponent) this.source.build();
        RefCountingObservable delayedState = component.getStateComponent().getDelayedState();
        return new ContextualComponent(delayedState, (CompositeMarker) ((StreamHolder) component).second.get(), this);
    }

    public ContextualComponentBuilder(AuComponentBuilder auComponentBuilder, ContentSource contentSource, Context context) {
        this.source = auComponentBuilder;
        this.options = contentSource;
    }
}

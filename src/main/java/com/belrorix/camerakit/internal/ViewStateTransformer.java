/*
 * Builds a stream that switches on each value of the held source, mapping it with a
 * BooleanSwitchMapper built from the given input and the state selector. Each new source value
 * drops the previous inner stream.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ViewStateTransformer implements PromptSourceFactory {
    public final StateSelector selector;
    public final Observable2 source;

    public ViewStateTransformer(Observable2 source, StateSelector selector) {
        this.source = source;
        this.selector = selector;
    }

    @Override
    public final StreamSource create(Observable2 input) {
        return this.source.switchMap(new BooleanSwitchMapper(input, this.selector));
    }
}

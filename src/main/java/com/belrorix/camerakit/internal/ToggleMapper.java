/*
 * Function that turns a Boolean selection into a ToggleAction for the stored owner and lens id.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ToggleMapper extends AbstractFunction implements Function12 {
    public final LensListMerger owner;
    public final LensId model;

    public ToggleMapper(LensListMerger owner, LensId model) {
        super(1);
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final Object apply(Object selected) {
        // The argument must be a Boolean or null; any other type throws ClassCastException.
        return new ToggleAction(this.owner, (Boolean) selected, this.model);
    }
}

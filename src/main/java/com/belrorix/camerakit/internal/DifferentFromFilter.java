/*
 * Two-argument function that returns true only when the Boolean flag is true and the lens id is
 * not equal to the stored target.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DifferentFromFilter extends AbstractFunction implements BiFunction2 {
    public final LensId target;

    public DifferentFromFilter(LensId target) {
        super(2);
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Flag true with an id equal to target gives false. Flag false gives false whatever the
        // id.
        return Boolean.valueOf(booleanValue && !Preconditions3.areEqual(this.target, (LensId) obj2));
    }
}

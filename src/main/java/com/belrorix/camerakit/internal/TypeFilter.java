/*
 * Predicate that accepts only ClickedEvent instances; null and every other type test false.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TypeFilter implements Predicate {
    public TypeFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return obj instanceof ClickedEvent;
    }
}

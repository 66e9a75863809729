/*
 * Builder that wraps the Lazy2 it was given in a new ContentLoader2 on each build() call; every
 * loader built shares that one source object.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ContentLoaderBuilderFactory implements Builder3 {
    public final ValueHolder3 source;

    public ContentLoaderBuilderFactory(Lazy2 lazy2) {
        this.source = lazy2;
    }

    @Override
    public final Object build() {
        return new ContentLoader2(this.source);
    }
}

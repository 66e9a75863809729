/*
 * Supplies a LensApi from lazyLensApi, which is built by Lazies.lazy around a ComponentProvider of
 * this instance. lensCore is checked and stored before the lazy value is created.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensRepositoryProvider implements LensApiSource {
    public final LensCore2 lensCore;
    public final Lazy2 lazyLensApi;

    public LensRepositoryProvider(LensCore2 lensCore) {
        Preconditions3.checkParameter(lensCore, "lensCore");
        this.lensCore = lensCore;
        this.lazyLensApi = Lazies.lazy(new ComponentProvider(this));
    }

    @Override
    public final LensApi getLensApi() {
        return (LensApi) this.lazyLensApi.getValue();
    }
}

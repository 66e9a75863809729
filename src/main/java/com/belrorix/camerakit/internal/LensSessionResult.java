package com.belrorix.camerakit.internal;

import java.util.List;

/** A carousel result of a lens session: its selected lens, its internal lenses and their features. */
public class LensSessionResult extends CarouselResult {
    public final LensId lensId;
    public final List internalLenses;
    public final List lensFeatures;

    public LensSessionResult(LensId lensId, List internalLenses, List lensFeatures) {
        this.lensId = lensId;
        this.internalLenses = internalLenses;
        this.lensFeatures = lensFeatures;
    }

    public final List internalLenses() {
        return this.internalLenses;
    }

    public final List lensFeatures() {
        return this.lensFeatures;
    }
}

package com.belrorix.camerakit.internal;

import java.util.List;

/** State of a lens's images: which lens, which image is selected, and the images. */
public abstract class LensImagesState {

    public LensImagesState(int unused) {
    }

    public abstract List getImages();

    public abstract NonBlankString getLensId();

    public abstract LensId getSelected();
}

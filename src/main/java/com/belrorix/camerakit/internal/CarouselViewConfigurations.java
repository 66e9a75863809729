package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;

/** The shared carousel view configurations: none (no carousel is built) and the default view stub. */
public final class CarouselViewConfigurations {
    public static final AbstractSettings NONE = new AbstractSettings() {
        @Override
        public String toString() {
            return "None";
        }
    };

    public static final AbstractSettings DEFAULT = new ViewStubReference(R.id.lenses_camera_carousel_view_stub);

    private CarouselViewConfigurations() {
    }
}

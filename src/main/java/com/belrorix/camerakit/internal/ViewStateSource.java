package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Source of view state: a location observable and a visibility state stream.
 */
public interface ViewStateSource {
    Observable2 observeLocation();

    StateStream observeVisibility();
}

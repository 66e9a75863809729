package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Marker extending Consumer2 with no added members.
 */
public interface ReducerSource extends Consumer2 {
}

/*
 * Interface for types that expose an AbstractSubscriber as their frame source.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface FrameProvider {
    AbstractSubscriber getFrameSource();
}

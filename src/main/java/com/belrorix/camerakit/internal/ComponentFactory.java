/*
 * Single-method contract that turns a ComponentSpec into an Observable2 stream.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface ComponentFactory {
    Observable2 create(ComponentSpec spec);
}

package com.belrorix.camerakit.internal;

import unnamed.*;

/** The input a seek map reads from. */
public interface MediaInput {
}

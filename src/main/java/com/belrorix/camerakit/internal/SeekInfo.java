package com.belrorix.camerakit.internal;

import unnamed.*;

/** Where a stream can be seeked to. */
public interface SeekInfo {
}

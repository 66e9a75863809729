package com.belrorix.camerakit.internal;

import unnamed.*;

/** Makes the metadata decoder for a format. */
public interface kx5 {
    ix5 a(mu3 format);
}

/*
 * Loader contract: open a request at a given position, then release.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import unnamed.*;

public interface ResourceLoader2 {
    void release();

    Timestamp2 open(ResourceRequest dataSpec, long position) throws IOException, InterruptedException;
}

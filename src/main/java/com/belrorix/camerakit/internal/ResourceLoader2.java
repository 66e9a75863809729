package com.belrorix.camerakit.internal;

import java.io.IOException;
import unnamed.*;

public interface ResourceLoader2 {
    void release();

    ResourceResult open(ResourceRequest dataSpec, long position) throws IOException, InterruptedException;
}

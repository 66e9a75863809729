package com.belrorix.camerakit.internal;

import unnamed.*;

/** What made something show. */
public interface ShowSource {
}

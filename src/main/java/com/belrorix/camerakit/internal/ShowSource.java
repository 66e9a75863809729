package com.belrorix.camerakit.internal;

/** What made something show. */
public interface ShowSource {
}

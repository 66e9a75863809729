package com.belrorix.camerakit.internal;

import unnamed.DispatchEvent;

/** Dispatches the events of a config to where they go. */
public interface ConfigDispatcher {
    void dispatch(DispatchEvent event);
}

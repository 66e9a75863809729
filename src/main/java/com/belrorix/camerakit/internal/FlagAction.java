package com.belrorix.camerakit.internal;

import unnamed.Action;

/**
 * An action that can be switched on and off.
 */
public interface FlagAction extends Action {
    boolean isEnabled();
}

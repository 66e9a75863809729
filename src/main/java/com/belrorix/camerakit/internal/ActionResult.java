package com.belrorix.camerakit.internal;

/** The result of an action: success, failure or cancel. */
public interface ActionResult {
}

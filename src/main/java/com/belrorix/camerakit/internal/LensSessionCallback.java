/*
 * Interface that extends LifecycleBase and declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface LensSessionCallback extends LifecycleBase {
}

/*
 * Interface extending Provider2 that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface LensLifecycleObserver extends Provider2 {
}

/*
 * Interface that adds nothing to LifecycleBase.
 */
package com.belrorix.camerakit.internal;

public interface Lifecycle3 extends LifecycleBase {
}

/*
 * Interface adding no members of its own to LifecycleBase.
 */
package com.belrorix.camerakit.internal;

public interface ContentSource extends LifecycleBase {
}

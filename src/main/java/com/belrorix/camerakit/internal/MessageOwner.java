/*
 * Interface that adds no members to LifecycleBase.
 */
package com.belrorix.camerakit.internal;

public interface MessageOwner extends LifecycleBase {
}

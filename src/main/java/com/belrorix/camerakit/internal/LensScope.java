/*
 * Empty subinterface of LifecycleBase that adds no members and only provides a distinct type.
 */
package com.belrorix.camerakit.internal;

public interface LensScope extends LifecycleBase {
}

/*
 * Marker interface that adds no members to Provider2.
 */
package com.belrorix.camerakit.internal;

public interface ObserverEvents extends Provider2 {}

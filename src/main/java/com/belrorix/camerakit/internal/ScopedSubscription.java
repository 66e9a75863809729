/*
 * Marker interface extending Provider2 with no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface ScopedSubscription extends Provider2 {}

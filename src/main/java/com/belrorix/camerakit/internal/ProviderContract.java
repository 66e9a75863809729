/*
 * Marker interface that extends Provider2 and adds no members.
 */
package com.belrorix.camerakit.internal;

public interface ProviderContract extends Provider2 {
}

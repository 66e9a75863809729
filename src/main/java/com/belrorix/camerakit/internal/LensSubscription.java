/*
 * Adds no members to Provider2; it only names that contract as a separate type.
 */
package com.belrorix.camerakit.internal;

public interface LensSubscription extends Provider2 {
}

/*
 * A ProviderType with no members of its own, exposed through one shared instance.
 */
package com.belrorix.camerakit.internal;

public final class NoOpProvider3 implements ProviderType {
   public static final NoOpProvider3 instance = new NoOpProvider3();
}

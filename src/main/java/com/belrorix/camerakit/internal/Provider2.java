/*
 * Supplies a Hasher each time get is called.
 */
package com.belrorix.camerakit.internal;

public interface Provider2
{
  Hasher get();
}

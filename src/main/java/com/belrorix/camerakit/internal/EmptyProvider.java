/*
 * A stateless marker implementation that is shared through one static INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyProvider implements ComponentMarker3 {
   public static final EmptyProvider INSTANCE = new EmptyProvider();
}

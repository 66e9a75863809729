/*
 * Stateless Marker implementation shared through the INSTANCE field created when the class loads.
 */
package com.belrorix.camerakit.internal;

public final class SingletonHolder implements Marker {

   public static final SingletonHolder INSTANCE = new SingletonHolder();

}

/*
 * Interface adding one int-returning count() method to ActionMarker2.
 */
package com.belrorix.camerakit.internal;

public interface CountedSource extends ActionMarker2 {

    int count();

}

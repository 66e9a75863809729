/*
 * Holds three untyped values, each stored as given and never changed.
 */
package com.belrorix.camerakit.internal;

public class LensProperties {
    public final Object value;
    public final Object value2;
    public final Object value22;

    public LensProperties(Object value, Object value2, Object value22) {
        this.value = value;
        this.value2 = value2;
        this.value22 = value22;
    }


}

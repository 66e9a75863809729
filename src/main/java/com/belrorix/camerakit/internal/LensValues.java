/*
 * Converts any object to a LensId. Null, or text that StringUtils2 reports as blank, maps to
 * EmptyLensId.INSTANCE; anything else is wrapped as a NonBlankString of its toString.
 */
package com.belrorix.camerakit.internal;

public abstract class LensValues {
    public static LensId fromObject(Object obj) {
        if (obj == null) {
            return EmptyLensId.INSTANCE;
        }
        String obj2 = obj.toString();
        return StringUtils2.isBlank((CharSequence) obj2) ? EmptyLensId.INSTANCE : new NonBlankString(obj2);
    }
}

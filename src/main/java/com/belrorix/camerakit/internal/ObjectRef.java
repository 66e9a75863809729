/*
 * Mutable single-slot holder that lets several objects share and replace one value; toString
 * prints null when the slot is empty.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
    public Object element;

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}

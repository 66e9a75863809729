/*
 * Base for three-component tuples whose component types come from a CameraConfig: index 0 is the
 * ISO field, 1 the sample-rate field and 2 the quality field. Configs and values are read by
 * casting this tuple and the other one to ConfigTuple, so every instance compared must be a
 * ConfigTuple.
 */
package com.belrorix.camerakit.internal;

public abstract class ComparableTuple implements Tuple, Comparable {
    public final DateTimeFieldType componentAt(int i) {
        DateTimeField field;
        CameraConfig config = ((ConfigTuple) this).config;
        if (i == 0) {
            field = config.getIso();
        } else if (i == 1) {
            field = config.getSampleRate();
        } else if (i == 2) {
            field = config.getQuality();
        } else {
            throw new IndexOutOfBoundsException(Strings.concat("Invalid index: ", i));
        }
        return field.getType();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tuple)) {
            return false;
        }
        Tuple other = (Tuple) obj;
        for (int i = 0; i < 3; i++) {
            // For all three indices, values and component types are compared by identity before
            // the configs are compared.
            if (((ConfigTuple) this).valueAt(i) != ((ConfigTuple) other).valueAt(i) || componentAt(i) != ((ComparableTuple) other).componentAt(i)) {
                return false;
            }
        }
        CameraConfig config = ((ConfigTuple) this).config;
        CameraConfig otherConfig = ((ConfigTuple) other).config;
        return config != otherConfig ? config != null && otherConfig != null ? config.equals(otherConfig) : false : true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int i = 157;
        for (int i2 = 0; i2 < 3; i2++) {
            // The running hash starts at 157, and each step computes h = componentHash + (value +
            // h*23)*23; the config hash is added at the end.
            int i3 = (((ConfigTuple) this).valueAt(i2) + i * 23) * 23;
            i = componentAt(i2).hashCode() + i3;
        }
        return ((ConfigTuple) this).config.hashCode() + i;
    }
}

package com.belrorix.camerakit.internal;

/**
 * The three fields of a config (iso, sample rate, quality, in that order) read from one instant: valueAt(i) is
 * the value of field i.
 */
public final class ConfigTuple extends AbstractOperation {
    public final long millis;
    public final CameraConfig config;

    public ConfigTuple(long millis, CameraConfig config) {
        this.millis = millis;
        this.config = config;
    }

    public final int valueAt(int i) {
        DateTimeField field;
        if (i == 0) {
            field = this.config.getIso();
        } else if (i == 1) {
            field = this.config.getSampleRate();
        } else if (i == 2) {
            field = this.config.getQuality();
        } else {
            throw new IndexOutOfBoundsException(Strings.concat("Invalid index: ", i));
        }
        return field.a(this.millis);
    }

    /** Compares the values field by field, in order. */
    @Override
    public int compareTo(Object obj) {
        ConfigTuple other = (ConfigTuple) obj;
        for (int i = 0; i < 3; i++) {
            int value = valueAt(i);
            int otherValue = other.valueAt(i);
            if (value != otherValue) {
                return value < otherValue ? -1 : 1;
            }
        }
        return 0;
    }
}

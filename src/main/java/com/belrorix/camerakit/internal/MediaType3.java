package com.belrorix.camerakit.internal;

/** The kind of media a camera event recorded; its numbers are those of the message field. */
public enum MediaType3 {
    CAMERA_KIT_MEDIA_TYPE_UNKNOWN(0),
    CAMERA_KIT_MEDIA_TYPE_IMAGE(1),
    CAMERA_KIT_MEDIA_TYPE_VIDEO(2),
    UNRECOGNIZED(-1);

    private final int value;

    MediaType3(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /** The constant of {@code number}, or null when there is none. */
    public static MediaType3 forNumber(int number) {
        switch (number) {
            case 0:
                return CAMERA_KIT_MEDIA_TYPE_UNKNOWN;
            case 1:
                return CAMERA_KIT_MEDIA_TYPE_IMAGE;
            case 2:
                return CAMERA_KIT_MEDIA_TYPE_VIDEO;
            default:
                return null;
        }
    }
}

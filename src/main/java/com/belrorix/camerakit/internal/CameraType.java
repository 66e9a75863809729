package com.belrorix.camerakit.internal;

/** The camera a camera event was recorded with; its numbers are those of the message field. */
public enum CameraType {
    CAMERA_KIT_CAMERA_TYPE_UNKNOWN(0),
    CAMERA_KIT_CAMERA_TYPE_FRONT(1),
    CAMERA_KIT_CAMERA_TYPE_BACK(2),
    UNRECOGNIZED(-1);

    private final int value;

    CameraType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /** The constant of {@code number}, or null when there is none. */
    public static CameraType forNumber(int number) {
        switch (number) {
            case 0:
                return CAMERA_KIT_CAMERA_TYPE_UNKNOWN;
            case 1:
                return CAMERA_KIT_CAMERA_TYPE_FRONT;
            case 2:
                return CAMERA_KIT_CAMERA_TYPE_BACK;
            default:
                return null;
        }
    }
}

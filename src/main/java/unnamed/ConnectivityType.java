/*
 * Lists connectivity types with their numbers, 0 to 4, plus UNRECOGNIZED for values outside that
 * list.
 */
package unnamed;

public enum ConnectivityType implements ProtoUtil.NumberedEnum {

    CAMERA_KIT_CONNECTIVITY_TYPE_UNKNOWN(0),
    CAMERA_KIT_CONNECTIVITY_TYPE_WIFI(1),
    CAMERA_KIT_CONNECTIVITY_TYPE_MOBILE(2),
    CAMERA_KIT_CONNECTIVITY_TYPE_UNREACHABLE(3),
    CAMERA_KIT_CONNECTIVITY_TYPE_BLUETOOTH(4),
    UNRECOGNIZED(-1);

    public static final ProtoUtil.EnumTypeMap<ConnectivityType> PARSER = new ProtoUtil.EnumTypeMap<ConnectivityType>() {
    };

    public final int number;

    ConnectivityType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real number, so asking for it throws instead of returning its stored
        // -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return number;
    }

}

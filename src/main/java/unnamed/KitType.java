/*
 * Numbered enum of kit types carrying fixed numbers 0 to 5, plus UNRECOGNIZED holding -1.
 */
package unnamed;

public enum KitType implements EnumSupport.NumberedEnum {
    UNKNOWN_KIT_TYPE(0),
    BITMOJI_KIT(1),
    CREATIVE_KIT(2),
    LOGIN_KIT(3),
    STORY_KIT(4),
    CAMERA_KIT(5),
    UNRECOGNIZED(-1);

    public static final EnumSupport.EnumTypeMap<KitType> internalValueMap = new EnumSupport.EnumTypeMap<KitType>() {
    };
    public final int value;

    KitType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED throws here instead of returning its stored -1; e.g. CAMERA_KIT gives 5.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}

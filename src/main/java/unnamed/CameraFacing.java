/*
 * Camera facing values and a pairwise compatibility test.
 */
package unnamed;

public enum CameraFacing {
    FRONT_FACING,
    REAR_FACING,
    MIXED_FACING,
    NONE;

    public static final CameraFacingConverter converter = new CameraFacingConverter();

    /**
     * NONE matches nothing, not even NONE; MIXED_FACING matches every value except NONE; otherwise
     * only equal values match, so FRONT_FACING with REAR_FACING is false. A null argument also
     * gives false.
     */
    public final boolean isCompatibleWith(CameraFacing that) {
        if (this == NONE || that == NONE) {
            return false;
        }
        if (this == MIXED_FACING || that == MIXED_FACING) {
            return true;
        }
        return this == that;
    }
}

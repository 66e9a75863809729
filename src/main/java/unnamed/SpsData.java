/*
 * Holds the values SpsParser takes from one sequence parameter set: profile and level, the set id,
 * the picture size in pixels after cropping, and the sample aspect ratio.
 */
package unnamed;

/** What {@link SpsParser} reads from an H.264 sequence parameter set. */
public final class SpsData {
    public final int profileIdc;
    public final int levelIdc;
    public final int seqParameterSetId;
    public final int width;
    public final int height;
    public final float pixelWidthAspectRatio;

    public SpsData(int profileIdc, int levelIdc, int seqParameterSetId, int width, int height, float pixelWidthAspectRatio) {
        this.profileIdc = profileIdc;
        this.levelIdc = levelIdc;
        this.seqParameterSetId = seqParameterSetId;
        this.width = width;
        this.height = height;
        this.pixelWidthAspectRatio = pixelWidthAspectRatio;
    }
}

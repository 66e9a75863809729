package unnamed;

/**
 * A capture of the camera: the facing it was taken with, and its two output sizes.
 */
public abstract class Capture {
    public abstract CameraFacing getCameraFacing();

    public abstract IntPair primaryOutput();

    public abstract IntPair secondaryOutput();
}

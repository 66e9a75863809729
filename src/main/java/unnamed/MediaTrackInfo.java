/*
 * Abstract description of one media frame: dimensions, rotation, timestamp and key-frame flag,
 * supplied by subclasses.
 */
package unnamed;

public abstract class MediaTrackInfo {
    public abstract int getHeight();

    public abstract int getRotation();

    public abstract long getTimestamp();

    public abstract int getWidth();

    public abstract boolean isKeyFrame();
}

/*
 * Extends AbstractPlaybackState with mutable index, count and adapter fields for subclasses to
 * use.
 */
package unnamed;

public abstract class BaseSlot extends AbstractPlaybackState {
    public int index;
    public int count;
    public ImageRotation adapter;
}

/*
 * Abstract capture-mode base holding a visibility flag and minimum and maximum X and Y bounds.
 */
package unnamed;

public abstract class VisibilityBounds extends CaptureModeBase {
    public boolean visible;
    public float minX;
    public float minY;
    public float maxX;
    public float maxY;
}

/*
 * Abstract shape holding a final size; this constructor always leaves isFixed false.
 */
package unnamed;

public abstract class SizedShape {
    public final float size;
    public final boolean isFixed;

    public SizedShape(float f) {
        this.size = f;
        this.isFixed = false;
    }
}

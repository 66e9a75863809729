/*
 * Holds a fixed scale factor and an enabled flag; getImportance returns the scale as it is,
 * whatever the flag says.
 */
package unnamed;

/** A scale factor and whether it applies. */
public abstract class ScaleBase {
    public final float scale;
    public final boolean enabled;

    public ScaleBase(float scale, boolean enabled) {
        this.scale = scale;
        this.enabled = enabled;
    }

    public float getImportance() {
        return this.scale;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}

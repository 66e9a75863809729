/*
 * Abstract CaptureModeBase subtype adding an enabled flag and four padding values.
 */
package unnamed;

public abstract class PaddedBase extends CaptureModeBase {

    public boolean enabled;

    public float paddingTop;

    public float paddingBottom;

    public float paddingLeft;

    public float paddingRight;

}

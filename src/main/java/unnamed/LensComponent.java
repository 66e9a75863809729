/*
 * Holds a LensComponentParent together with three Observable2 streams, all fixed at construction;
 * the class has no behavior of its own.
 */
package unnamed;

public class LensComponent {
    public final LensComponentParent lensComponentParent;
    public final Observable2 observable2;
    public final Observable2 observable22;
    public final Observable2 observable222;

    public LensComponent(LensComponentParent lensComponentParent, Observable2 observable2, Observable2 observable22, Observable2 observable222) {
        this.lensComponentParent = lensComponentParent;
        this.observable2 = observable2;
        this.observable22 = observable22;
        this.observable222 = observable222;
    }


}

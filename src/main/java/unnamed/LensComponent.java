package unnamed;

public class LensComponent {
    public LensComponent() {
    }

    public LensComponent(LensComponentParent p0, Observable2 p1, Observable2 p2, Observable2 p3) { // LCTODO
    }


}

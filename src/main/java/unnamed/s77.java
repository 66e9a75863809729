package unnamed;

public class s77 {
    public s77() {
    }

    public s77(Object p0, Object p1) { // LCTODO
    }


}

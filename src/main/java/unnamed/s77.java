package unnamed;

public class s77 {
    public final Object a;
    public final Object b;

    public s77(Object a, Object b) {
        this.a = a;
        this.b = b;
    }


}

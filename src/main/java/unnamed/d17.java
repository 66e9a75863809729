package unnamed;

public class d17<T> {
    public static final d17 b = null; // LCTODO
    public Object d;

    public boolean g() { // LCTODO
    }
    public void a(c17 p0) { // LCTODO
    }
}

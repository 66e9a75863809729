package unnamed;

public class d17<T> {
    public boolean g() { // LCTODO
    }
    public void a(c17 p0) { // LCTODO
    }
}

package unnamed;

public class c17<T> {
    public boolean compareAndSet(Object p0, d17 p1) { // LCTODO
    }
}

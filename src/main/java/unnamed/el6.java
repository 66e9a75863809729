package unnamed;

public interface el6<T> {
    void b();
    void a(c17 p0);
    void b(Object p0);
}

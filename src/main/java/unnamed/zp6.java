package unnamed;

public interface zp6<T, R> {
    void b();
    void a();
    void b(int p0);
    void a(int p0, Object p1);
}

package unnamed;

public interface fq7<T> {
    void a(CancellableSubscriber<T> p0);
    void b(Object p0);
    void b();
}

package unnamed;

public interface gt6<T> {
    void b(et6 p0);
    void a(et6 p0);
}

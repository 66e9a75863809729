package unnamed;

public interface mk6 {
    void a(Disposable p0);
    void b();
}

package unnamed;

public interface gq7 {
    void a(long p0);
    void cancel();
}

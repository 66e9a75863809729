package unnamed;

public interface zu {
    void e();
    void a(Number p0);
    void b(String p0);
}

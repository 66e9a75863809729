package unnamed;

public interface xu {
    boolean f();
    void k();
    Object l();
    String i();
}

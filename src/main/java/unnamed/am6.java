package unnamed;

public interface am6 {

    void f();

    boolean g();
}

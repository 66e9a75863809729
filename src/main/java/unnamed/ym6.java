package unnamed;

public class ym6 {
    public Object f() { // LCTODO
    }
}

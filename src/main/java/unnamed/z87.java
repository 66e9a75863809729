package unnamed;

public class z87 {
    public static final z87 a = null; // LCTODO

    public static zk6 a(zk6 p0, zk6<Boolean> p1) { return null; // LCTODO
    }
}

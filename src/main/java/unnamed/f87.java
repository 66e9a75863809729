package unnamed;

public class f87 {
    public static boolean b(Object p0) { return false; // LCTODO
    }
}

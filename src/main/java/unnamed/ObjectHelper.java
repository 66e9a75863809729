package unnamed;

public class ObjectHelper {
    public static Object requireNonNull(Object p0, String p1) { return null; // LCTODO
    }
}

package unnamed;

public class CacheEditor {
    public static void markError(CacheEditor p0) { // LCTODO
    }
}

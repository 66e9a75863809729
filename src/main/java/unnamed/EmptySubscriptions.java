package unnamed;

public class EmptySubscriptions {
    public static void complete(Object p0) { // LCTODO
    }
}

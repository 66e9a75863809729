package unnamed;

public class RequestComponents {
    public static BuilderBase newBuilder() { return null; // LCTODO
    }
}

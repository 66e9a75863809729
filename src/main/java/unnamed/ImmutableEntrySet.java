package unnamed;

public class ImmutableEntrySet {
    public Object size;

    public static Object sizeOf(ImmutableEntrySet p0) { return null; // LCTODO
    }
    public static Object entriesOf(ImmutableEntrySet p0) { return null; // LCTODO
    }
    public static Object offsetOf(ImmutableEntrySet p0) { return null; // LCTODO
    }
}

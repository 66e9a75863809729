package unnamed;

public class NativeLibraries {
    public static void load() { // LCTODO
    }
}

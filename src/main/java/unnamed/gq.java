package unnamed;

public class gq {
    public static void a(double p0) { // LCTODO
    }
}

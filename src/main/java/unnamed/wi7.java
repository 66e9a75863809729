package unnamed;

public interface wi7 {
    public static final wi7 o = null; // LCTODO

}

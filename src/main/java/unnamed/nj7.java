package unnamed;

public interface nj7 {
    public static final nj7 a = null; // LCTODO

}

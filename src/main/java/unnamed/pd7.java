package unnamed;

/** Makes class references; a is the shared factory. */
public class pd7 {
    public static final pd7 a = new pd7();

    public de7 a(Class<?> jClass) {
        return new de7(jClass);
    }
}

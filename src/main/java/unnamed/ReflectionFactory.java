package unnamed;

/** Makes class references; a is the shared factory. */
public class ReflectionFactory {
    public static final ReflectionFactory a = new ReflectionFactory();

    public KotlinClassReference a(Class<?> jClass) {
        return new KotlinClassReference(jClass);
    }
}

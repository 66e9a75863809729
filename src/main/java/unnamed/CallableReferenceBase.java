package unnamed;

/** A reference to a callable: its bound receiver (f), owner class, name and JVM signature. */
public abstract class CallableReferenceBase {
    /** The receiver of a reference that has none bound. */
    public static final Object d = new Object();

    public final Object f;
    /** The bound receiver under the name the references read it by (the same as {@link #f}). */
    public final Object receiver;
    public final Class<?> g;
    public final String h;
    public final String i;

    public CallableReferenceBase(Object receiver, Class<?> owner, String name, String signature) {
        this.f = receiver;
        this.receiver = receiver;
        this.g = owner;
        this.h = name;
        this.i = signature;
    }

    /** The owner of the callable. */
    public KotlinClassReference b() {
        return this.g == null ? null : ReflectionFactory.a.a(this.g);
    }

    /** The callable's name. */
    public String c() {
        return this.h;
    }

    /** The callable's JVM signature. */
    public String d() {
        return this.i;
    }
}

package unnamed;

/** A wrapper that prints as the value it wraps. */
public class pm extends Wrapper {
    public final Object a;

    public pm(Object a) {
        this.a = a;
    }
}

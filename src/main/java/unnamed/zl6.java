package unnamed;

/** A group of disposables that are disposed together. */
public class zl6 {
    public zl6() {
    }
}

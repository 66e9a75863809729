package unnamed;

/** A {@link Key} that only its class names: two of the same class are the same key. */
public abstract class ClassKey2 extends Key {
}

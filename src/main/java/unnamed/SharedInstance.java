/*
 * Holds one eagerly created instance of this in1 subclass in INSTANCE.
 */
package unnamed;

public final class SharedInstance extends in1 {
    public static final SharedInstance INSTANCE = new SharedInstance();
}

/*
 * Holds one Matrix2, created when the class loads and shared through instance.
 */
package unnamed;

public abstract class SharedHolder {
   public static final Matrix2 instance = new Matrix2();
}

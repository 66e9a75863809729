/*
 * A Result with no state of its own, shared through INSTANCE.
 */
package unnamed;

public final class EmptyResult2 extends Result {
    public static final EmptyResult2 INSTANCE = new EmptyResult2();
}

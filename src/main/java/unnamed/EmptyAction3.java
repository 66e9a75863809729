/*
 * Shared single instance of a ZeroFloatBase subclass with no members of its own.
 */
package unnamed;

public final class EmptyAction3 extends ZeroFloatBase {
    public static final EmptyAction3 INSTANCE = new EmptyAction3();
}

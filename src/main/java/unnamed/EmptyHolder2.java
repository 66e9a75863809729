/*
 * Stateless HolderBase subclass with a shared INSTANCE singleton.
 */
package unnamed;

public final class EmptyHolder2
extends HolderBase {
    public static final EmptyHolder2 INSTANCE = new EmptyHolder2();
}

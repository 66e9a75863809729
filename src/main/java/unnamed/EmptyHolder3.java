/*
 * Shared single instance of an EmptyHolderBase subtype with no added behavior.
 */
package unnamed;

public final class EmptyHolder3 extends EmptyHolderBase {
    public static final EmptyHolder3 instance = new EmptyHolder3();
}

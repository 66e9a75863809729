/*
 * Shared singleton of an AbstractHolder subtype with no members of its own.
 */
package unnamed;

public final class EmptyState2 extends AbstractHolder {
    public static final EmptyState2 INSTANCE = new EmptyState2();
}

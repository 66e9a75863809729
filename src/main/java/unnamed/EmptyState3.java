/*
 * A single shared Event2 instance that carries no data.
 */
package unnamed;

public final class EmptyState3 extends Event2 {
    public static final EmptyState3 INSTANCE = new EmptyState3();
}

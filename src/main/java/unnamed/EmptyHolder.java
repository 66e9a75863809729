/*
 * Provides a shared, field-free EmptyStateful subclass instance as INSTANCE.
 */
package unnamed;

public final class EmptyHolder extends EmptyStateful {
    public static final
    EmptyHolder
            INSTANCE =
            new EmptyHolder();
}

/*
 * Variant subclass with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class SingletonVariant extends Variant {
    public static final SingletonVariant INSTANCE = new SingletonVariant();
}

/*
 * Filter that passes a Boolean input through as the verdict; a non-Boolean input fails the cast
 * and null fails unboxing.
 */
package unnamed;

public final class TruePredicate<T> implements Filter {
    public static final TruePredicate INSTANCE = new TruePredicate();

    public TruePredicate() {
    }

    public final boolean test(Object it) {
        return ((Boolean) it).booleanValue();
    }
}

/*
 * Filter that passes an ActivationResult only when its newlyActivated flag is set; any other input
 * type fails the cast.
 */
package unnamed;

public final class EnabledFilter<T> implements Filter {
    public static final EnabledFilter INSTANCE;

    static {
        EnabledFilter aEnabledFilter = new EnabledFilter<>();
        INSTANCE = aEnabledFilter;
    }

    public EnabledFilter() {
    }

    @Override
    public final boolean test(Object object) {
        return ((ActivationResult) object).newlyActivated;
    }
}

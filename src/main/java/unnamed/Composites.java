/*
 * Singleton holder whose static wrap method combines a set of list transforms into a single
 * CompositeTransformer.
 */
package unnamed;

import java.util.Set;

public final class Composites {
    public static final Composites INSTANCE = new Composites();

    public static final ListTransform wrap(Set<? extends ListTransform> set) {
        return new CompositeTransformer(set);
    }
}

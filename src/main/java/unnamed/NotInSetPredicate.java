/*
 * Tests whether a string is absent from a fixed set and returns the answer as a Boolean.
 */
package unnamed;

import java.util.Set;

public final class NotInSetPredicate extends AbstractLambda implements ResultFunction {
    public final Set set;

    public NotInSetPredicate(Set set) {
        super(1);
        this.set = set;
    }

    @Override
    public final Object apply(Object name) {
        // A non-string input fails this cast with ClassCastException.
        String it = (String) name;
        return !this.set.contains(it);
    }
}

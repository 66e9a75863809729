/*
 * Stateless predicate, shared through INSTANCE, that accepts a List only when it has at least one
 * element; any other input type fails the cast.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.List;
import unnamed.*;

public final class NonEmptyListPredicate implements ObjectPredicate {
    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    @Override // com.belrorix.camerakit.internal.ObjectPredicate
    public final boolean test(Object input) {
        Collection list = (List) input;
        Preconditions3.checkNotNullParameter(list, "");
        // XOR with true negates isEmpty: for an empty list, true ^ true gives false.
        return list.isEmpty() ^ true;
    }
}

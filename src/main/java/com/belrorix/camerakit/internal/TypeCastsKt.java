/*
 * Helpers that fail a cast with a ClassCastException, whose stack trace is passed through
 * NullChecks.sanitizeStackTrace with this class's name.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Set;

public abstract class TypeCastsKt {
    public static void throwClassCast(Object value, String name) {
        // For example, an Integer gives "java.lang.Integer cannot be cast to <name>", and a null
        // value gives "null cannot be cast to <name>".
        String message = StringConcat.concatStrings(value == null ? "null" : value.getClass().getName(), " cannot be cast to ", name).toString();
        throw NullChecks.sanitizeStackTrace(TypeCastsKt.class.getName(), new ClassCastException(message));
    }

    public static Collection asMutableCollection(Set set) {
        // Sets marked ReadOnlyMarker are rejected with the cast error; any other set is returned
        // unchanged.
        if (set instanceof ReadOnlyMarker) {
            throwClassCast(set, "kotlin.collections.MutableCollection");
            throw null;
        }
        return set;
    }
}

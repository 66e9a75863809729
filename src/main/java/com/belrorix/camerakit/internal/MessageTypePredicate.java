/*
 * Matches any object that is a MessageType; null never matches.
 */
package com.belrorix.camerakit.internal;

public final class MessageTypePredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return obj instanceof MessageType;
    }
}

/*
 * Value holding the two maps leftRemovedWithNext and rightRemovedWithNext, with equality and hash
 * built from both; EMPTY uses EmptyHeaders.INSTANCE for each. findRemovedLens follows a chain in a
 * map from InternalLens keys to InternalLens values. It starts at the entry whose key id equals
 * lensId, then keeps jumping to the entry whose key id equals the current value's id.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import unnamed.*;

public final class RemovedLensesInfo {
    public static final RemovedLensesInfo EMPTY;
    public final Map leftRemovedWithNext;
    public final Map rightRemovedWithNext;

    static {
        EmptyHeaders empty = EmptyHeaders.INSTANCE;
        EMPTY = new RemovedLensesInfo(empty, empty);
    }

    // Follows the chain of removed lenses starting at the given id; returns null when the chain loops.
    public static InternalLens findRemovedLens(NonBlankString lensId, Map map) {
        // Holds the values reached so far, not the keys, so a loop is detected when a value comes
        // up again.
        Set visited = new LinkedHashSet<>();
        Iterator iterator = map.entrySet().iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Preconditions3.areEqual(((InternalLens) ((Map.Entry) candidate).getKey()).id, lensId));
        Map.Entry entry = (Map.Entry) candidate;
        Object result;
        if (entry == null) {
            result = null;
        } else {
            result = (InternalLens) entry.getValue();
        }
        // Example: {A->B, B->C} starting from A's id returns C. {A->B, B->A} reaches B, then A,
        // then B again, and returns null. Each step rescans the whole map, so a chain of k steps
        // costs k full scans.
        while (entry != null) {
            result = entry.getValue();
            if (visited.contains(result)) {
                return null;
            }
            visited.add(result);
            Iterator entries = map.entrySet().iterator();
            while (true) {
                Object next;
                if (entries.hasNext()) {
                    next = entries.next();
                    String key = ((InternalLens) ((Map.Entry) next).getKey()).id;
                    InternalLens lens = (InternalLens) result;
                    if (!Preconditions3.areEqual(key, lens == null ? null : lens.id)) {
                        continue;
                    }
                } else {
                    next = null;
                }
                entry = (Map.Entry) next;
                break;
            }
        }
        return (InternalLens) result;
    }

    @Override
    public final String toString() {
        StringBuilder v2 = StringBuilders.newBuilder("RemovedLensesInfo(leftRemovedWithNext=");
        v2.append(this.leftRemovedWithNext);
        v2.append(", rightRemovedWithNext=");
        v2.append(this.rightRemovedWithNext);
        v2.append(')');
        return v2.toString();
    }

    public RemovedLensesInfo(Map leftRemovedWithNext, Map rightRemovedWithNext) {
        this.leftRemovedWithNext = leftRemovedWithNext;
        this.rightRemovedWithNext = rightRemovedWithNext;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RemovedLensesInfo)) {
            return false;
        }

        RemovedLensesInfo info = (RemovedLensesInfo) other;
        return (Preconditions3.areEqual(this.leftRemovedWithNext, info.leftRemovedWithNext)) && (Preconditions3.areEqual(this.rightRemovedWithNext, info.rightRemovedWithNext));
    }

    @Override
    public final int hashCode() {
        // Combines the two map hashes as left * 31 + right, so swapping the maps generally changes
        // the hash.
        return leftRemovedWithNext.hashCode() * 31 + rightRemovedWithNext.hashCode();
    }
}

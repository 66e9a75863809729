/*
 * Static stream and collection helpers: a scan limited to one emission, a reducer adapter, a name
 * lookup over entries, and two routines that join session and lens contents into strings with
 * fixed formatters.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Iterator;

public abstract class StreamUtils {
    // Scans from the seed and keeps only the first emission.
    public static final EventStream scanFirst(ScanSource source, Object seed, PairFunction reducer) {
        // The lambda defers to applyReducer, so the reducer receives the accumulator first and the
        // item second.
        return source.scan(seed, (acc, item) -> applyReducer(reducer, acc, item)).take(1L);
    }

    public static final Object applyReducer(PairFunction reducer, Object acc, Object item) {
        return reducer.apply(acc, item);
    }

    public static final void formatSession(Session session) {
        CollectionFormatting.joinToString(session.items, null, null, null, SessionItemFormatter.INSTANCE, 31);
        Catalog catalog = session.catalog;
        String name = catalog.name;
        catalog.getEntries().size();
    }

    // Returns the last entry whose name equals the given one, or null.
    public static final NamedEntry findLastByName(Collection collection, NonBlankString name) {
        Object found = null;
        // A null name fails instanceof, so the method returns null without scanning.
        if (!(name instanceof NonBlankString)) {
            return null;
        }
        Iterator it = collection.iterator();
        // The loop never stops early, so a later match overwrites an earlier one; for names a, b,
        // a it returns the third entry.
        while (it.hasNext()) {
            Object next = it.next();
            if (Checks.areEqual(((NamedEntry) next).name, name)) {
                found = next;
            }
        }
        return (NamedEntry) found;
    }

    public static final void formatEntries(LeftRemovedLenses lenses) {
        CollectionFormatting.joinToString(lenses.first.entrySet(), null, null, null, FirstEntryFormatter.INSTANCE, 31);
        CollectionFormatting.joinToString(lenses.second.entrySet(), null, null, null, SecondEntryFormatter.INSTANCE, 31);
    }
}

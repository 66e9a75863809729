/*
 * Read-only set view over an immutable map's keys. Size and membership come from the map, while
 * iteration and array copying go through a separate key list. It reports itself as a partial view
 * because it only exposes data owned by the map.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class ImmutableKeyList extends ImmutableSetBase {
    public final transient AbstractImmutableMap keyMap;
    public final transient ImmutableSequence keyList;

    public ImmutableKeyList(AbstractImmutableMap keyMap, ArrayBackedList keyList) {
        this.keyMap = keyMap;
        this.keyList = keyList;
    }

    @Override
    public final int size() {
        // Assumes the map is an ArrayImmutableMap; any other map type throws ClassCastException
        // here.
        return ((ArrayImmutableMap) this.keyMap).size;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        return this.keyList.copyIntoArray(offset, dst);
    }


    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final boolean contains(Object object) {
        // Membership is a map lookup, so a key mapped to null would read as absent.
        return this.keyMap.get(object) != null;
    }


    @Override
    public final boolean isPartialView() {
        return true;
    }
}

/*
 * Raw List that also accepts change observers and offers indexed lookup, a copy of itself and
 * conversion to a plain List.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public interface ObservableList extends List {
    void addObserver(ListChangeObserver observer);

    Object getElementAt(int index);

    ObservableList copy();

    List toList();
}

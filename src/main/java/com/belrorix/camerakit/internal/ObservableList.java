package com.belrorix.camerakit.internal;

import java.util.List;

public interface ObservableList extends List {
    void addObserver(se0 observer);

    Object getElementAt(int index);

    ObservableList copy();

    List toList();
}

package com.belrorix.camerakit.internal;

/** The elements of an immutable set seen as a list. */
public interface ElementListView {
}

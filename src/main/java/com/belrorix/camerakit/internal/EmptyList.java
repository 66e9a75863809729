/*
 * ListState subclass with no fields, built with 0 and shared through INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyList extends ListState {

    public static final EmptyList INSTANCE = new EmptyList();

    public EmptyList() {
        super(0);
    }
}

/*
 * Mutable holder of an id fixed at construction, a LensView and two flags; listener starts null
 * and both flags start false.
 */
package com.belrorix.camerakit.internal;

public final class Slot {

    public final int id;

    public LensView listener;
    public boolean  active;
    public boolean  paused;

    public Slot(int id) {
        this.id = id;
    }

}

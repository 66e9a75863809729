/*
 * Mutable cursor state: closed and hasNext flags, and an index starting at -1.
 */
package com.belrorix.camerakit.internal;

public final class ReadState {

    public boolean closed;
    public boolean hasNext;

    public ReadState() {
    }
    public int index = -1;
}

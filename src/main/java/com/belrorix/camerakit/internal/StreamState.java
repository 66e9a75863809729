/*
 * Mutable stream record holding a handler, a weight and a state value. The state is guarded so it
 * can be replaced after it has been set only when the stored value is 4.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StreamState {
    public PlaybackState handler;
    public int weight;
    public boolean closed;
    public int state;

    public StreamState() {
    }

    public StreamState(int flags) {
        this();
    }

    public final void setState(int state) {
        // After the first set, a stored state other than 4 is kept. The new value must then be 4
        // or Assertions.checkState fails. A stored 4 is overwritten by any value.
        if (this.closed && this.state != 4) {
            Assertions.checkState(state == 4);
            return;
        }
        this.closed = true;
        this.state = state;
    }

}

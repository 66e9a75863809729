/*
 * Collects the bytes of units of one configured type into a growing buffer. start opens a unit
 * only for a matching type, append copies bytes while it is open, and end trims trailing bytes and
 * marks it completed; reset clears both flags.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import unnamed.*;

public final class NalUnitParser {
    /**
     * active means bytes are being collected; completed means the last unit was closed by end.
     */
    public boolean active;
    public boolean completed;
    public int length;
    public final int type;
    public byte[] data;

    public NalUnitParser(int type) {
        this.type = type;
        // The first three bytes are 0, 0, 1 and stay in place, because start sets length to 3 so
        // appended bytes begin after them.
        byte[] buffer = new byte[131];
        this.data = buffer;
        buffer[2] = 1;
    }

    public final void reset() {
        this.active = false;
        this.completed = false;
    }

    public final void append(byte[] source, int start, int end) {
        if (!this.active) {
            return;
        }
        int count = end - start;
        byte[] current = this.data;
        int capacity = current.length;
        int required = this.length + count;
        // Growth doubles the needed size: at length 3 with capacity 131, appending 200 bytes needs
        // 203 and reallocates to 406.
        if (capacity < required) {
            this.data = Arrays.copyOf(current, required * 2);
        }
        System.arraycopy(source, start, this.data, this.length, count);
        this.length += count;
    }

    public final boolean end(int discardCount) {
        if (!this.active) {
            return false;
        }
        // discardCount bytes are removed from the end of the collected data.
        this.length -= discardCount;
        this.active = false;
        this.completed = true;
        return true;
    }

    public final void start(int unitType) {
        boolean wasActive = this.active;
        boolean matches = true;
        // Calling start while a unit is open fails the state check.
        Assertions.checkState(!wasActive);
        if (unitType != this.type) {
            matches = false;
        }
        this.active = matches;
        if (matches) {
            this.length = 3;
            this.completed = false;
        }
    }
}

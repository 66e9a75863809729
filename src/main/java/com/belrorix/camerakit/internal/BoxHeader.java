/*
 * Reads an 8-byte box header from a resource into a reusable buffer and splits it into a 4-byte
 * int type and a 4-byte unsigned size.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import unnamed.*;

public final class BoxHeader {
    /**
     * Type of the box
     */
    public final int type;

    /**
     * Size of the box
     */
    public final long size;

    public static BoxHeader parse(ResourceRequest resourceRequest, ParsableBuffer parsableBuffer) throws IOException, InterruptedException {
        // Exactly 8 bytes go into the start of the buffer's data array, so the array must hold at
        // least 8 bytes.
        resourceRequest.readFully(parsableBuffer.data, 0, 8, false);
        // The position is reset so that both reads start at byte 0 and not at any earlier
        // position.
        parsableBuffer.setPosition(0);
        // Java evaluates arguments from left to right, so bytes 0–3 become the type and bytes 4–7
        // become the size.
        return new BoxHeader(parsableBuffer.readInt(), parsableBuffer.readUnsignedInt());
    }

    public BoxHeader(int type, long size) {
        this.type = type;
        this.size = size;
    }
}

/*
 * Holds a LinkedList along with a maxSize that must be positive. The constructor throws
 * IllegalStateException for zero or negative sizes, and toString shows the list's contents.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedList;

public final class BoundedQueue {

    public final int maxSize;
    public final LinkedList queue;

    public BoundedQueue(int maxSize) {
        super();
        this.maxSize = maxSize;
        // For example, maxSize 0 or -3 fails here, before queue is assigned.
        boolean valid = this.maxSize > 0;
        if (!valid) {
            String message = Intrinsics2.stringPlus(this.maxSize, "Invalid maximum size: ");
            throw new IllegalStateException(message.toString());
        } else {
            this.queue = new LinkedList();
        }
    }

    @Override
    public String toString() {
        String result = this.queue.toString();
        Intrinsics2.checkNotNullExpressionValue(result, "queue.toString()");
        return result;
    }
}

/*
 * Produces string ids made of an optional prefix plus a number. The first call to generateNewId2
 * yields firstId, and each later call adds step.
 */
package com.belrorix.camerakit.internal;

public final class IdGenerator {
    public String currentId;
    public final String prefix;
    public final int firstId;
    public final int step;
    public int lastId;

    public IdGenerator(int streamId, int firstId, int step) {
        // Integer.MIN_VALUE means no stream id and gives an empty prefix. For example, streamId 3
        // gives the prefix "3/".
        this.prefix = streamId != Integer.MIN_VALUE ? streamId + "/" : "";
        this.firstId = firstId;
        this.step = step;
        // MIN_VALUE marks that no id has been generated yet; checkGenerated relies on this marker.
        this.lastId = Integer.MIN_VALUE;
    }

    public final void generateNewId2() {
        int lastId = this.lastId;
        // Example: with firstId 1 and step 2 under prefix "3/", successive calls set currentId to
        // "3/1", "3/3" and "3/5".
        this.lastId = lastId == Integer.MIN_VALUE ? this.firstId : lastId + this.step;
        this.currentId = this.prefix + this.lastId;
    }

    public final void checkGenerated() {
        if (this.lastId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }

}

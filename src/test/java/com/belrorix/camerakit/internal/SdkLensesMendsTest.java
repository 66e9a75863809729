/*
 * Checks that the merger puts pinned lenses first: given the unpinned lens before the pinned one,
 * it returns them in the opposite order.
 */
package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** The lens SDK's ordering of the lens list. */
public class SdkLensesMendsTest {

    @Test
    public void pinnedLensesComeAheadOfTheOthers() {
        final InternalLens unpinned = new InternalLens();
        final InternalLens pinned = new InternalLens();
        pinned.pinned = true;

        // The input [unpinned, pinned] must come out as [pinned, unpinned].
        assertEquals(Arrays.asList(pinned, unpinned), new PartitionedListMerger().invoke(Arrays.asList(unpinned, pinned)));
    }
}

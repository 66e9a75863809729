package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The media sample queue's byte store on the pool it is given: a write takes a 64 KiB piece from
 * the pool, reads come back from it, and discarding past the piece gives it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SegmentedBufferTest {

    @Test
    public void bytesWrittenAreReadBackAndTheSegmentGoesBackToThePoolWhenDiscarded() {
        BufferPool pool = new BufferPool();
        SegmentedBuffer buffer = new SegmentedBuffer(pool);

        assertEquals(100, buffer.writableBytes(100));
        TimeRangeNode segment = buffer.writeSegment;
        for (int i = 0; i < 100; i++) {
            segment.data.a[segment.getDataOffset(i)] = (byte) i;
        }
        buffer.advance(100);
        assertEquals(65536, pool.allocatedBytes());

        byte[] read = new byte[40];
        buffer.copyOut(10, read, 40);
        byte[] expected = new byte[40];
        for (int i = 0; i < 40; i++) {
            expected[i] = (byte) (10 + i);
        }
        assertArrayEquals(expected, read);

        buffer.discardTo(65536);
        assertEquals(0, pool.allocatedBytes());
        assertEquals(65536, buffer.head.startTimeUs);
    }
}

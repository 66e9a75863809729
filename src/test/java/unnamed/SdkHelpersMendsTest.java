package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The lens SDK's small helpers: a length of time as text, the codecs. */
public class SdkHelpersMendsTest {

    @Test
    public void aShortLengthOfTimeReadsAsItsIsoText() {
        assertEquals("PT0.005S", new MillisValue(5L) { }.toString());
    }

    @Test
    public void aByteRangeFromAnOffsetEncodesThoseBytes() throws Exception {
        final byte[] bytes = {9, 'a', 'b', 'c', 'd'};
        final StringBuilder base64 = new StringBuilder();
        final StringBuilder hex = new StringBuilder();
        Codecs.BASE64.encode(base64, bytes, 1, 4);
        new HexEncoder(new Alphabet("base16()", "0123456789ABCDEF".toCharArray())).encode(hex, bytes, 3, 2);

        assertEquals("YWJjZA==", base64.toString());
        assertEquals("6364", hex.toString());
    }
}

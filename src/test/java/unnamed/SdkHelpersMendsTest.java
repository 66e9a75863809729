/*
 * Three plain JUnit checks of helpers in this package: the ISO text form of a MillisValue, base64
 * and hex encoders writing a slice of a byte array into a StringBuilder, and
 * BackpressureSubscriber's response to a value that arrives while nothing is requested.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The lens SDK's small helpers: a length of time as text, the codecs, the backpressure check. */
public class SdkHelpersMendsTest {

    @Test
    public void aShortLengthOfTimeReadsAsItsIsoText() {
        // The empty braces make an anonymous subclass of MillisValue. Five milliseconds is 0.005
        // seconds, which is written "PT0.005S".
        assertEquals("PT0.005S", new MillisValue(5L) { }.toString());
    }

    @Test
    public void aByteRangeFromAnOffsetEncodesThoseBytes() throws Exception {
        final byte[] bytes = {9, 'a', 'b', 'c', 'd'};
        final StringBuilder base64 = new StringBuilder();
        final StringBuilder hex = new StringBuilder();
        // Offset 1 and length 4 skip the leading 9 and take "abcd", giving "YWJjZA==". In the hex
        // call below, offset 3 and length 2 take 'c' (0x63) and 'd' (0x64), giving "6364".
        Codecs.BASE64.encode(base64, bytes, 1, 4);
        new HexEncoder(new Alphabet("base16()", "0123456789ABCDEF".toCharArray())).encode(hex, bytes, 3, 2);

        assertEquals("YWJjZA==", base64.toString());
        assertEquals("6364", hex.toString());
    }

    @Test
    public void aValueWithNoRequestOutstandingCancelsTheUpstream() {
        // One-element arrays let the anonymous callbacks record results that the assertions read
        // afterwards.
        final boolean[] cancelled = {false};
        final Throwable[] error = {null};
        final BackpressureSubscriber<String> subscriber = new BackpressureSubscriber<>(new Subscriber<String>() {
            @Override
            public void onSubscribe(Subscription2 subscription) {
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onError(Throwable e) {
                error[0] = e;
            }

            @Override
            public void onComplete() {
            }
        });
        // request ignores its argument, and the downstream subscriber never asks for values, so no
        // demand is outstanding when onNext arrives.
        subscriber.onSubscribe(new Subscription2() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        });

        subscriber.onNext("value");

        // The downstream receives a ConfigException, and the upstream subscription is cancelled as
        // well.
        assertTrue(error[0] instanceof ConfigException);
        assertTrue(cancelled[0]);
    }
}

/*
 * An exception for malformed or truncated protocol buffer input, with factories building the
 * standard messages for those two failures.
 */
package unnamed;

import com.belrorix.camerakit.internal.InvalidProtocolBufferException;

/** Bytes that do not hold what the reader expected. */
public final class InvalidBufferException extends InvalidProtocolBufferException {

    public InvalidBufferException(String message) {
        super(message);
    }

    /**
     * Returned rather than thrown, so callers write throw InvalidBufferException.truncated().
     */
    public static InvalidBufferException truncated() {
        return new InvalidBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    public static InvalidBufferException invalidUtf8() {
        return new InvalidBufferException("Protocol message had invalid UTF-8.");
    }
}

package unnamed;

/**
 * The status of a remote call: a {@link Code}, an optional description and an optional cause.
 * Statuses are values; the {@code with...} methods return changed copies.
 */
public final class ConfigHeader {

    /** Status codes of remote calls. */
    public enum Code {
        OK,
        CANCELLED,
        UNKNOWN,
        INVALID_ARGUMENT,
        DEADLINE_EXCEEDED,
        NOT_FOUND,
        ALREADY_EXISTS,
        PERMISSION_DENIED,
        RESOURCE_EXHAUSTED,
        FAILED_PRECONDITION,
        ABORTED,
        OUT_OF_RANGE,
        UNIMPLEMENTED,
        INTERNAL,
        UNAVAILABLE,
        DATA_LOSS,
        UNAUTHENTICATED;

        public int value() {
            return ordinal();
        }

        public ConfigHeader toStatus() {
            return new ConfigHeader(this, null, null);
        }
    }

    public static final ConfigHeader STATUS_OK = Code.OK.toStatus();
    public static final ConfigHeader CANCELLED = Code.CANCELLED.toStatus();
    public static final ConfigHeader UNKNOWN = Code.UNKNOWN.toStatus();
    public static final ConfigHeader FAILURE = UNKNOWN;
    public static final ConfigHeader INTERNAL = Code.INTERNAL.toStatus();
    public static final ConfigHeader UNAVAILABLE = Code.UNAVAILABLE.toStatus();
    public static final ConfigHeader KEEPALIVE = UNAVAILABLE;
    public static final ConfigHeader UNAUTHORIZED = Code.UNAUTHENTICATED.toStatus();

    /** The metadata key of a call's status code ("grpc-status"), as its decimal value. */
    public static final MetadataKey<ConfigHeader> headerKey = MetadataKey.of("grpc-status", false, new CodeCodec());
    /** The metadata key of a call's status description ("grpc-message"), percent-encoded. */
    public static final MetadataKey<String> textKey = MetadataKey.of("grpc-message", false, new MessageCodec());

    public final Code code;
    public final String description;
    public final Throwable cause;

    public ConfigHeader(Code code, String description, Throwable cause) {
        this.code = Preconditions2.checkNotNull(code, "code");
        this.description = description;
        this.cause = cause;
    }

    public Code getCode() {
        return code;
    }

    public boolean isOk() {
        return code == Code.OK;
    }

    public boolean isSuccessful() {
        return isOk();
    }

    /** True when the status carries neither description nor cause. */
    public boolean isEmpty() {
        return description == null && cause == null;
    }

    public ConfigHeader withDescription(String description) {
        return Objects2.areEqual(this.description, description) ? this : new ConfigHeader(code, description, cause);
    }

    public ConfigHeader describe(String description) {
        return withDescription(description);
    }

    public ConfigHeader withMessage(String description) {
        return withDescription(description);
    }

    public ConfigHeader withCause(Throwable cause) {
        return this.cause == cause ? this : new ConfigHeader(code, description, cause);
    }

    public ResponseException asRuntimeException() {
        return new ResponseException(this, null);
    }

    /** The code and, if any, the description of {@code status}, as exception messages show them. */
    public static String describe(ConfigHeader status) {
        return status.description == null ? status.code.toString() : status.code + ": " + status.description;
    }

    @Override
    public String toString() {
        return "ConfigHeader{code=" + code + ", description=" + description + ", cause=" + cause + "}";
    }

    /** Writes a status as its code's decimal value; reads a value back into a status of that code. */
    static final class CodeCodec implements Codec<ConfigHeader> {
        @Override
        public byte[] encode(ConfigHeader status) {
            return Integer.toString(status.code.value()).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        }

        @Override
        public ConfigHeader decode(byte[] bytes) {
            String text = new String(bytes, java.nio.charset.StandardCharsets.US_ASCII);
            Code[] codes = Code.values();
            try {
                int value = Integer.parseInt(text);
                if (value >= 0 && value < codes.length) {
                    return codes[value].toStatus();
                }
            } catch (NumberFormatException ignored) {
                // falls through to UNKNOWN
            }
            return UNKNOWN.withDescription("Unknown code " + text);
        }
    }

    /** Percent-encodes the UTF-8 bytes of a description that are not printable ASCII (and '%'). */
    static final class MessageCodec implements Codec<String> {
        private static final char[] HEX = "0123456789ABCDEF".toCharArray();

        @Override
        public byte[] encode(String message) {
            byte[] utf8 = message.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            StringBuilder out = new StringBuilder(utf8.length);
            for (byte b : utf8) {
                if (b < ' ' || b >= '~' || b == '%') {
                    out.append('%').append(HEX[(b >> 4) & 15]).append(HEX[b & 15]);
                } else {
                    out.append((char) b);
                }
            }
            return out.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        }

        @Override
        public String decode(byte[] bytes) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(bytes.length);
            for (int i = 0; i < bytes.length; i++) {
                if (bytes[i] == '%' && i + 2 < bytes.length) {
                    int high = Character.digit(bytes[i + 1], 16);
                    int low = Character.digit(bytes[i + 2], 16);
                    if (high >= 0 && low >= 0) {
                        out.write((high << 4) | low);
                        i += 2;
                        continue;
                    }
                }
                out.write(bytes[i]);
            }
            return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}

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
}

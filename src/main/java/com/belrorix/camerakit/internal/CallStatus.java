package com.belrorix.camerakit.internal;

/**
 * The status of a remote call: its code (a), an optional description; f is OK, o UNAVAILABLE.
 */
public final class CallStatus {
    public static final CallStatus f = new CallStatus(Code.OK, null);
    public static final CallStatus o = new CallStatus(Code.UNAVAILABLE, null);

    public final Code a;
    public final String description;

    public CallStatus(Code code, String description) {
        this.a = code;
        this.description = description;
    }

    /** This status with the given description. */
    public final CallStatus b(String description) {
        return java.util.Objects.equals(this.description, description) ? this : new CallStatus(this.a, description);
    }

    /** Whether the call succeeded. */
    public final boolean d() {
        return this.a == Code.OK;
    }

    @Override
    public final String toString() {
        return "Status{code=" + this.a + ", description=" + this.description + "}";
    }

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

        /** The code's name. */
        public final String c() {
            return name();
        }
    }
}

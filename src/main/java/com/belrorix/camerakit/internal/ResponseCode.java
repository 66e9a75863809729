/*
 * Protocol Buffers enum of response codes, each with a wire number from 0 to 10; UNRECOGNIZED, at
 * -1, stands for any wire value outside the listed ones and has no usable number.
 */
package com.belrorix.camerakit.internal;

public enum ResponseCode implements ProtoEnumLite {
    RESPONSE_CODE_UNSET(0),
    SUCCESS(1),
    REDIRECTED(2),
    BAD_REQUEST(3),
    ACCESS_DENIED(4),
    NOT_FOUND(5),
    TIMEOUT(6),
    REQUEST_TOO_LARGE(7),
    SERVER_ERROR(8),
    CANCELLED(9),
    PROXY_ERROR(10),
    UNRECOGNIZED(-1);
    
    /**
     * The _VALUE constants repeat each number as a compile-time int for use in switch cases.
     */
    public static final int ACCESS_DENIED_VALUE = 4;
    public static final int BAD_REQUEST_VALUE = 3;
    public static final int CANCELLED_VALUE = 9;
    public static final int NOT_FOUND_VALUE = 5;
    public static final int PROXY_ERROR_VALUE = 10;
    public static final int REDIRECTED_VALUE = 2;
    public static final int REQUEST_TOO_LARGE_VALUE = 7;
    public static final int RESPONSE_CODE_UNSET_VALUE = 0;
    public static final int SERVER_ERROR_VALUE = 8;
    public static final int SUCCESS_VALUE = 1;
    public static final int TIMEOUT_VALUE = 6;
    private static final ProtoEnumLiteMap internalValueMap = new ResponseCodeValueMap();
    private final int value;

    private ResponseCode(int i) {
        this.value = i;
    }

    @Override
    public final int a() {
        // Asking UNRECOGNIZED for its number throws; every other constant returns its value, so
        // NOT_FOUND gives 5.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}

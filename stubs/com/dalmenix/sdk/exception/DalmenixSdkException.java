package com.dalmenix.sdk.exception;

/**
 * Stand-in for the exception that the lens renderer's native core (a JNI library that is not
 * rebuilt) reports from native code: the exception's name and reason, and the lens that was
 * active and the one being switched to ("<null>" when none). The core stand-in never reports one.
 */
public class DalmenixSdkException extends RuntimeException {
    private final String exceptionName;
    private final String exceptionReason;
    private final String lensId;
    private final String upcomingLensId;

    public DalmenixSdkException(String exceptionName, String exceptionReason, String lensId, String upcomingLensId) {
        super(exceptionName + ": " + exceptionReason);
        this.exceptionName = exceptionName;
        this.exceptionReason = exceptionReason;
        this.lensId = lensId;
        this.upcomingLensId = upcomingLensId;
    }

    public String getExceptionName() {
        return exceptionName;
    }

    public String getExceptionReason() {
        return exceptionReason;
    }

    public String getLensId() {
        return lensId;
    }

    public String getUpcomingLensId() {
        return upcomingLensId;
    }
}

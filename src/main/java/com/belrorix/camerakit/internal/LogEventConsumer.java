/*
 * Consumer holding a log type and a message; each value it accepts must be a non-null event
 * handle, and the log type must pass its null check.
 */
package com.belrorix.camerakit.internal;

public final class LogEventConsumer implements ValueConsumer3 {
    public final int logType;
    public final String message;

    public LogEventConsumer(int logType, String message) {
        this.logType = logType;
        this.message = message;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be a RequestHandle; any other type fails the cast.
        RequestHandle eventData = (RequestHandle) obj;
        int logType = this.logType;
        Checks.checkNotNullValue(eventData, "");
        String message = this.message;
        if (message != null) {
            StringUtils2.isBlank((CharSequence) message);
        }
        EnumArgs.checkNotNull(logType, "logType");
    }
}

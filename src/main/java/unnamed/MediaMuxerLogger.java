/*
 * Writes use_case and event entries into the MEDIA_MUXER logger. Both static methods have the same
 * body and take the event value from operation.name().
 */
package unnamed;

public final class MediaMuxerLogger {

    public final AnalyticsLogger analytics;

    public MediaMuxerLogger(AnalyticsLogger analytics) {
        this.analytics = analytics;
    }

    public static void logPrimaryEvent(String useCase, MediaOperation operation) {
        Loggers.MEDIA_MUXER
                .put("use_case", useCase)
                .put("event", operation.name());
    }

    public static void logSecondaryEvent(String useCase, MediaOperation operation) {
        Loggers.MEDIA_MUXER
                .put("use_case", useCase)
                .put("event", operation.name());
    }
}

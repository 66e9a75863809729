/*
 * Log sink with two outputs for each message: Tracer.logger (java.util.logging) and, when tracing
 * is enabled, a trace event. ERROR maps to FINE, WARNING to FINER and every other level to FINEST.
 * A trace event is built only for levels other than DEBUG while the tracer reports tracing
 * enabled.
 */
package com.belrorix.camerakit.internal;

import java.text.MessageFormat;
import java.util.logging.Level;
import unnamed.*;

public final class TracerLogger extends StructuredLogSink {
    public final Tracer tracer;
    public final TimeSource time;

    public TracerLogger(Tracer tracer, TimeSource timeSource) {
        this.tracer = (Tracer) Preconditions2.checkNotNull(tracer, "tracer");
        this.time = (TimeSource) Preconditions2.checkNotNull(timeSource, "time");
    }

    @Override
    public final void logFormatted(LogLevel logLevel, String str, Object... objArr) {
        boolean z;
        Level level;
        if (logLevel == LogLevel.ERROR) {
            level = Level.FINE;
        } else if (logLevel != LogLevel.WARNING) {
            level = Level.FINEST;
        } else {
            level = Level.FINER;
        }
        if (logLevel == LogLevel.DEBUG || !this.tracer.isTraceEnabled()) {
            z = false;
        } else {
            z = true;
        }
        write(logLevel, (z || Tracer.logger.isLoggable(level)) ? MessageFormat.format(str, objArr) : null);
    }

    @Override
    public final void write(LogLevel logLevel, String str) {
        boolean z;
        Level level;
        TraceId traceId = this.tracer.traceId;
        if (logLevel == LogLevel.ERROR) {
            level = Level.FINE;
        } else if (logLevel != LogLevel.WARNING) {
            level = Level.FINEST;
        } else {
            level = Level.FINER;
        }
        // The java.util.logging output depends only on the mapped level, not on whether tracing is
        // enabled.
        if (Tracer.logger.isLoggable(level)) {
            Tracer.logOnly(traceId, level, str);
        }
        LogLevel debugLevel = LogLevel.DEBUG;
        if (logLevel == debugLevel || !this.tracer.isTraceEnabled()) {
            z = false;
        } else {
            z = true;
        }
        if (z && logLevel != debugLevel) {
            Tracer tracer = this.tracer;
            TraceEventBuilder builder = new TraceEventBuilder();
            builder.description = str;
            // ERROR becomes CT_ERROR, WARNING becomes CT_WARNING, and anything else CT_INFO. DEBUG
            // never reaches this point.
            TraceSeverity severity = TraceSeverity.CT_INFO;
            if (logLevel == LogLevel.ERROR) {
                severity = TraceSeverity.CT_ERROR;
            } else if (logLevel == LogLevel.WARNING) {
                severity = TraceSeverity.CT_WARNING;
            }
            builder.severity = severity;
            // Casts the time source to SystemTimeSource, so any other TimeSource implementation
            // throws ClassCastException here.
            builder.timestampNanos = ((SystemTimeSource) this.time).currentTimeNanos();
            builder.build();
            // Only acquires and releases the tracer lock
            synchronized (tracer.lock) {
            }
        }
    }
}

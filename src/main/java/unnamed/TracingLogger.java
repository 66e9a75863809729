/*
 * Logs each message to java.util.logging and, for levels other than DEBUG while tracing is
 * enabled, also reports it as a channel trace event through the tracer. Both sinks map severity by
 * ordinal: 2 becomes FINER and CT_WARNING, 3 becomes FINE and CT_ERROR, and any other ordinal
 * becomes FINEST and CT_INFO. The varargs overload formats with MessageFormat only when one of the
 * sinks will use the text.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class TracingLogger extends Logger2 {
  public final NanoClock timeProvider;
  public final JavaLogging tracer;

  public TracingLogger(JavaLogging tracer, NanoClock time) {
    // Both dependencies must be non-null at construction.
    this.tracer = LensesUtils.requireNonNullWithMessage(tracer, "tracer");
    this.timeProvider = LensesUtils.requireNonNullWithMessage(time, "time");
  }

  @Override
  public final void log(LogLevel severity, String msg) {
    NamedTypeId loggerName = this.tracer.logId;
    Level julLevel = toJulLevel(severity);
    // The plain logger is checked first so nothing is logged below its configured level.
    if (JavaLogging.logger.isLoggable(julLevel)) {
      JavaLogging.logOnly(loggerName, julLevel, msg);
    }
    boolean isChannelTracingEnabled = severity != LogLevel.DEBUG && this.tracer.isTraceEnabled();
    if (isChannelTracingEnabled && severity != LogLevel.DEBUG) {
      JavaLogging tracer = this.tracer;
      int ordinal = severity.ordinal();
      LogLevel3 severity2 =
          ordinal != 2 ? ordinal != 3 ? LogLevel3.CT_INFO : LogLevel3.CT_ERROR : LogLevel3.CT_WARNING;
      Long nanos = NanoClock.nanoTime();
      LensesUtils.requireNonNullWithMessage(msg, "description");
      LensesUtils.requireNonNullWithMessage(severity2, "severity");
      LensesUtils.requireNonNullWithMessage(nanos, "timestampNanos");
      LensesUtils.requireStateWithMessage(true, "at least one of channelRef and subchannelRef must be null");
      tracer.reportEvent(
          new ChannelTraceEvent(msg, severity2, nanos, null));
    }
  }

  public static Level toJulLevel(LogLevel level) {
    switch (level.ordinal()) {
      case 2:
        return Level.FINER;
      case 3:
        return Level.FINE;
      default:
        return Level.FINEST;
    }
  }

  @Override
  public final void log(LogLevel severity, String messageFormat, Object... args) {
    final Level julLevel = toJulLevel(severity);
    final String message;
    // When neither sink would take the message it stays null. log then skips both paths under the
    // same conditions, so the null never reaches the non-null check on msg.
    if (severity != LogLevel.DEBUG && tracer.isTraceEnabled() || JavaLogging.logger.isLoggable(julLevel)) {
      message = MessageFormat.format(messageFormat, args);
    } else {
      message = null;
    }
    log(severity, message);
  }
}

/*
 * Holds a converter and a log stream made by mapping each level-and-message pair from the source
 * through a LogEventMapper bound to this holder.
 */
package unnamed;

import com.dalmenix.sdk.Logger;

public final class LogSinkHolder {

  public final TimeConverter context;
  public final Observable2<NativeLog> logSink;

  public LogSinkHolder(TimeConverter converter, Observable2<Pair2<Logger.LogLevel, String>> logSource) {
    this.context = converter;
    this.logSink = logSource.map(new LogEventMapper(this));
  }
}

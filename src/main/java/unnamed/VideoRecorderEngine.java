/*
 * Declares a recorder's prepare, start, stop, reset and release calls plus a status query.
 */
package unnamed;

import android.os.Handler;

public interface VideoRecorderEngine {

  void prepare(RecorderConfiguration configuration, RecorderCallback vrUpdateSink, Handler handler);

  void start();

  void stop();

  void release();

  RecorderStatus getStatus();

  void reset();
}

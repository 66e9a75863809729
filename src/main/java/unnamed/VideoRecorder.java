package unnamed;

import android.os.Handler;

public interface VideoRecorder {

  void prepare(RecorderConfiguration configuration, RecorderCallback vrUpdateSink, Handler handler);

  void start();

  void stop();

  void release();

  RecorderStatus getStatus();

  void reset();
}

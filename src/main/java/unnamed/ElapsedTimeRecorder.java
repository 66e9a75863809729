/*
 * Task that stores on the owner's stats the elapsed-realtime milliseconds since startTimeMillis,
 * which must come from the same clock.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTimeRecorder implements Task {

  public final RecordingController owner;
  public final long startTimeMillis;

  public ElapsedTimeRecorder(RecordingController controller, long j) {
    this.owner = controller;
    this.startTimeMillis = j;
  }

  @Override
  public final void run() {
    owner.stats.elapsedMillis = SystemClock.elapsedRealtime() - startTimeMillis;
  }
}

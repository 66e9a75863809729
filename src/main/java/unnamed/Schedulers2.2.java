package unnamed;

import java.util.concurrent.TimeUnit;

public interface Schedulers2 {

  /**
   * Returns an elapsed duration in the requested unit.
   */
  long getDuration(TimeUnit timeUnit);
}

/*
 * A no-argument function that builds text giving the recorder setup thread count and priority. For
 * example: "recorder setup thread count: 2, setup thread priority: 10".
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecorderSetupThreads extends Lambda implements Function0 {
   public final int threadCount;
   public final int threadPriority;

   public final Object invoke() {
      return StringUtil.builder("recorder setup thread count: ").append(this.threadCount).append(", setup thread priority: ").append(this.threadPriority).toString();
   }

   public RecorderSetupThreads(int threadCount, int threadPriority) {
      super(0);
      this.threadCount = threadCount;
      this.threadPriority = threadPriority;
   }
}

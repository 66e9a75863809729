/*
 * Looks up Trace's async trace methods by reflection and offers begin and end calls.
 * asyncTraceBeginMethod and asyncTraceEndMethod resolve the methods by name and signature through
 * Sources.fromProvider, and findMethod turns any lookup failure into null. endAsyncTrace reads the
 * end lookup only for cookies other than the one beginAsyncTrace returns, and startTrace and
 * stopTrace do nothing.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class TraceCompat2 {
  public static final Factory2<Method> asyncTraceBeginMethod =
      Sources.fromProvider((Factory2<Method>) () -> findMethod("asyncTraceBegin", long.class, String.class, int.class));
  public static final Factory2<Method> asyncTraceEndMethod =
      Sources.fromProvider((Factory2<Method>) () -> findMethod("asyncTraceEnd", long.class, String.class, int.class));

  static {
    Sources
        .fromProvider((Factory2<Method>) () -> findMethod("traceCounter", long.class, String.class, int.class));
    new EvictingQueue<>();
    new StackThreadLocal();
    new HashMap<>();
    new TraceReentrancyStatus();
    new AtomicInteger(0);
  }

  // Tracing stays disabled: the lookup is made, but -1 is always reported.
  public static int beginAsyncTrace() {
    asyncTraceBeginMethod.get();
    return -1;
  }

  /**
   * Any exception during the lookup yields null instead of propagating.
   */
  private static Method findMethod(String methodName, Class<?>... parameterTypes) {
    try {
      return Trace.class.getMethod(methodName, parameterTypes);
    } catch (Exception ignored) {
      return null;
    }
  }

  public static void endAsyncTrace(int cookie) {
    SystemClock.uptimeMillis();
    // -1 is the cookie beginAsyncTrace hands out, so its traces never reach the end lookup.
    if (cookie != -1) {
      asyncTraceEndMethod.get();
    }
  }

  public static void startTrace() {
  }

  public static void stopTrace() {
  }
}

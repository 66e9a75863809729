/*
 * Shared factory that creates a ReportingExecutor with 2 as its first argument and a thread
 * factory for the query group at foreground priority.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class QueryExecutorFactory<T> implements Factory2 {
   public static final QueryExecutorFactory INSTANCE = new QueryExecutorFactory<>();

   @Override
   public final Object get() {
      String group = "query";
      // Each get call builds a fresh thread factory and executor. Nothing is cached.
      ThreadFactory factory = Schedulers.newThreadFactory(group, Process.THREAD_PRIORITY_FOREGROUND);
      return new ReportingExecutor(2, factory);
   }
}

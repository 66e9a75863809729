/*
 * Runnable that orders tasks by their effective priority ordinal, resolved through the executor's
 * strategy on each comparison. Ties are broken by sequence, with the lower sequence first. run
 * executes the wrapped task through Tasks.runGuarded.
 */
package unnamed;

public final class PriorityRunnable implements Comparable, Runnable {

  public final MessageScheduler executor;
  public final String tag;
  public final Priority3 threadPolicy;
  public final QualifiedName priorityHolder;
  public final int sequence;
  public final Object payload;
  public final Runnable task;

  public PriorityRunnable(MessageScheduler executor, Runnable task, String tag, Priority3 priority,
      QualifiedName holder, int sequence) {
    this.executor = executor;
    this.task = task;
    this.tag = tag;
    this.threadPolicy = priority;
    this.priorityHolder = holder;
    this.sequence = sequence;
    this.payload = null;
  }

  public final Priority3 getThreadPolicy() {
    // The priority is recomputed on every call rather than stored.
    return this.executor.strategy.resolvePriority(priorityHolder.root, tag, threadPolicy);
  }

  @Override
  public final int compareTo(Object obj) {
    PriorityRunnable taskInfo = (PriorityRunnable) obj;
    int ordinal = getThreadPolicy().ordinal();
    int i = taskInfo.getThreadPolicy().ordinal();
    if (ordinal != i) {
      // A lower ordinal sorts first; for example, ordinals 0 and 2 give -2, placing this task
      // first.
      return ordinal - i;
    }
    return this.sequence - taskInfo.sequence;
  }

  @Override
  public final void run() {
    Tasks.runGuarded(task);
  }
}

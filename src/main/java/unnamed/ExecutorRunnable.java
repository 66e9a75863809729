/*
 * When run, hands a new InnerRunnable wrapping itself to the owning TaskExecutor's workerExecutor
 * rather than working inline.
 */
package unnamed;

public class ExecutorRunnable implements Runnable {

  @Override
  public void run() {
    owner.this$0.workerExecutor.execute(new InnerRunnable(this));
  }

  public final TaskExecutor.TaskHolder owner;

  public ExecutorRunnable(TaskExecutor.TaskHolder owner) {
    this.owner = owner;
  }

}

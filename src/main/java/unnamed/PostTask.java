/*
 * Runnable that, when run, reports its Metadata2 task to the owner's delegate through
 * onRequestError.
 */
package unnamed;

public class PostTask implements Runnable {
  public final SerialRunnableQueue owner;
  public final Metadata2 task;

  public PostTask(SerialRunnableQueue owner, Metadata2 task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public void run() {
    owner.delegate.onRequestError(task);
  }
}

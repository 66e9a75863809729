/*
 * Task that unregisters one listener from the listener collection of the emitter's owner.
 */
package unnamed;

public final class RemoveTaskRunnable2 implements Task
{
  public final SubscribeWithEmitter owner;
  public final OperationListener task;

  public RemoveTaskRunnable2(final SubscribeWithEmitter owner, final OperationListener task)
  {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public void run()
  {
    // Removes only this task's listener; the rest of the listeners stay registered.
    owner.owner.listeners.remove(task);
  }
}

/*
 * Enqueues a prioritized task on the scheduler's queue and triggers a drain, unless the task was
 * cancelled before this runnable ran.
 */
package unnamed;

public final class OfferTaskRunnable implements Runnable
{
  public final MessageScheduler owner;
  public final CancellationState state;

  public final PriorityRunnable item;

  public OfferTaskRunnable(final MessageScheduler owner, final CancellationState state,
                           final PriorityRunnable item)
  {
    this.owner = owner;
    this.state = state;
    this.item = item;
  }

  @Override
  public void run()
  {
    if (!state.cancelled)
    {
      // The strategy may return a different queue, so it is stored back on the owner before the
      // item is offered.
      owner.queue = owner.strategy.apply(owner.queue);
      owner.queue.offer(item);
      owner.postDrain();
    }
  }
}

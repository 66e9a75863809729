/*
 * Picker result factory whose first create call schedules a ShutdownTask3 for the subchannel on
 * the scheduler of the owner's helper. Every call returns PickResult.NOOP, whether or not it
 * scheduled anything.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotShutdown extends Factory3 {
  public final PickFirstBalancer owner;

  public OneShotShutdown(
      PickFirstBalancer pickFirstBalancer, BaseLifecycle subchannel) {
    super();
    this.owner = pickFirstBalancer;
    // subchannel must not be null. A null value fails with a message naming subchannel.
    this.subchannel = LensesUtils.requireNonNullWithMessage(subchannel, "subchannel");
  }

  @Override
  public PickResult create() {
    // Only the first call will schedule the shutdown
    if (started.compareAndSet(false, true)) {
      ((ChannelManager.HelperImpl) owner.helper).owner.scheduler.execute(new ShutdownTask3(this));
    }
    return PickResult.NOOP;
  }

  /**
   * compareAndSet on this flag lets exactly one caller, even across threads, schedule the
   * shutdown.
   */
  public final AtomicBoolean started = new AtomicBoolean(false);

  public final BaseLifecycle subchannel;
}

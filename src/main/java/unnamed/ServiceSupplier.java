/*
 * Supplies, on each call, a new executor bound to the view model's context, wrapping the scheduled
 * executor from Schedulers in a guarded service.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ServiceSupplier extends AbstractLambda implements ZeroArgFunction<ContextScheduledExecutor>
{
  public final MediaComponent viewModel;

  @Override
  public ContextScheduledExecutor invoke()
  {
    return new ContextScheduledExecutor(new GuardedScheduledExecutorService(Schedulers.INSTANCE.scheduledExecutorProvider().get()), viewModel.context);
  }

  public ServiceSupplier(MediaComponent viewModel) {
    super(0);
    this.viewModel = viewModel;
  }
}

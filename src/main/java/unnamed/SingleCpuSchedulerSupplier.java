/*
 * Supplies a new CpuExecutor created with a count of 1 and a thread factory named after the
 * owner's executor name plus "-single-cpu"; for example, "io" becomes "io-single-cpu".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class SingleCpuSchedulerSupplier extends AbstractLambda implements ResultSupplier {

  public final ExecutorsManager owner;

  public SingleCpuSchedulerSupplier(ExecutorsManager owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    final Schedulers schedulers = Schedulers.INSTANCE;
    final String name = owner.executorName + "-single-cpu";
    ThreadFactory threadFactory = Schedulers.newThreadFactory(name, 10);

    return new CpuExecutor(1, threadFactory);
  }
}

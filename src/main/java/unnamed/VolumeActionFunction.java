/*
 * Maps an auth event to a volume update. InitiatedRequests updates the storage volume with
 * EmptyAction3 and TurnedOn with SharedDefault, each result mapped through a shared instance.
 * Every other event yields the assembled empty observable.
 */
package unnamed;

public final class VolumeActionFunction<T, R> implements ThrowingFunction {

  public final ComponentProvider viewModel;

  public VolumeActionFunction(ComponentProvider componentProvider) {
    this.viewModel = componentProvider;
  }

  @Override
  public final Object apply(Object obj) {
    AuthEvent authEvent = (AuthEvent) obj;
    // The type checks run in order, so the InitiatedRequests test is made before the TurnedOn
    // test.
    if (authEvent instanceof InitiatedRequests) {
      return viewModel
          .getStorageManager()
          .getVolume()
          .update(EmptyAction3.INSTANCE)
          .map(EmptyFlowableFactory.INSTANCE);
    }
    if (authEvent instanceof TurnedOn) {
      return viewModel
          .getStorageManager()
          .getVolume()
          .update(SharedDefault.INSTANCE)
          .map(EmptyFlowableSupplier.INSTANCE);
    }
    return Preconditions2.onAssembly(EmptyObservable2.EMPTY);
  }

}

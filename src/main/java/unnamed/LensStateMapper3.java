/*
 * Maps each lens operation to what should run for it. The tag, started, stopped and deactivated
 * singletons return the controller's matching precomputed value. A payload operation becomes a
 * completable task run on the controller's executor. Any other value maps to an empty value.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStateMapper3<T, R> implements ThrowingFunction {
  public LensStateMapper3(LensStateMapper2 controller) {
    parent = controller;
  }

  public final LensStateMapper2 parent;

  @Override
  public final Object apply(Object value) {
    BaseOperation2 state = (BaseOperation2) value;
    // The singletons are matched by equality, so only the instances themselves or equal values
    // select these branches.
    if (Preconditions.areEqual(state, LensesTag.INSTANCE)) {
      return parent.controller.onTagged;
    } else {
      if (state instanceof PayloadOperation) {
        return CompletableTask.fromTask(new DispatchTask7(this, state)).runOn(SchedulerAdapter.from(parent.controller.controller.executor));
      } else {
        if (Preconditions.areEqual(state, StartedState.INSTANCE)) {
          return parent.controller.onStarted;
        } else {
          if (Preconditions.areEqual(state, StoppedState.INSTANCE)) {
            return parent.controller.onStopped;
          } else if (Preconditions.areEqual(state, DeactivatedState.INSTANCE)) {
            return parent.controller.onDeactivated;
          } else {
            return Preconditions2.onAssembly(EmptyLensValue.INSTANCE);
          }
        }
      }
    }
  }
}

/*
 * When invoked, removes the stored key from the state's manager and then starts the state's graph
 * again on that manager and scheduler, returning Unit.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CleanupAction extends FunctionImpl implements NoArgFunction {
  public final CleanupState params;

  @Override
  public final Object invoke() {
    CleanupState state = this.params;
    // The unregister runs before kickOff, so the graph is started on a manager that no longer
    // holds this key.
    state.manager.unregister(state.key);
    state = this.params;
    DagMachine.kickOff(state.graph, state.manager, state.scheduler);
    return Unit2.INSTANCE;
  }

  public CleanupAction(CleanupState params) {
    super(0);
    this.params = params;
  }
}

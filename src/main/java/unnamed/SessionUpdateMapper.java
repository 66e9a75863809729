/*
 * For each incoming StateHolder2, switches to the controller host's session update stream,
 * flat-mapping each update through a SessionStateUpdater bound to that holder.
 */
package unnamed;

public final class SessionUpdateMapper<T, R> implements Function {

  public final SessionController controller;

  public SessionUpdateMapper(SessionController controller) {
    this.controller = controller;
  }

  @Override
  public final Object apply(Object obj) {
    StateHolder2 stateHolder = (StateHolder2) obj;

    return controller.host.sessionUpdates.flatMap(new SessionStateUpdater(stateHolder));
  }

}

/*
 * Passes each incoming StateInfo, along with the stored dispatcher and listener, to
 * StateDispatcher.updateBalancingState.
 */
package unnamed;

public class ListenerForwarder implements CallbackListener2 {
  public final StateDispatcher dispatcher;
  public final BaseLifecycle listener;

  public ListenerForwarder(StateDispatcher dispatcher, BaseLifecycle listener) {
    this.dispatcher = dispatcher;
    this.listener = listener;
  }

  @Override
  public void handle(StateInfo settings) {
    StateDispatcher.updateBalancingState(dispatcher, listener, settings);
  }
}

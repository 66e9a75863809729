/*
 * Adapts an Action to the consumer interface by passing each accepted value to the action's apply.
 */
package unnamed;

public final class ActionConsumer3 implements ValueConsumer2 {
  public final Action action;

  public ActionConsumer3(Action action) {
    this.action = action;
  }

  @Override
  public final void accept(Object t) {
    this.action.apply(t);
  }
}

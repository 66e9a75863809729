/*
 * Action subscriber for state actions, exposing Transformers.INSTANCE as EMPTY.
 */
package unnamed;

public interface StateHolder3 extends ActionSubscriber<StateAction> {
    public static final Transformers EMPTY = Transformers.INSTANCE;
}

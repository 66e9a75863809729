/*
 * Marks a subscriber of ActionState values and shares one ObservableTransformers instance.
 */
package unnamed;

public interface ActionHandler extends ActionSubscriber<ActionState> {
    public static final ObservableTransformers DEFAULT = ObservableTransformers.INSTANCE;
}

/*
 * Subscriber type for bottom-margin config actions that exposes the shared ObservableFactory2
 * instance as a constant.
 */
package unnamed;

public interface BottomMarginSubscriber extends ActionSubscriber<BottomMarginConfig> {
   ObservableFactory2 FACTORY = ObservableFactory2.INSTANCE;
}

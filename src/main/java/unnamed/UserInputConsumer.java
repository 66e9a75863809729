/*
 * Handles each user event from the processor input. While the emitter is live, it may publish a
 * cache event built from the user's values to the session event bus, and then it always signals
 * the observer with a unit value.
 */
package unnamed;

import com.belrorix.camerakit.UserProcessor;
import com.belrorix.camerakit.common.Consumer;

public final class UserInputConsumer<T> implements Consumer {

    public final SubscribeAction subscribeAction;

    public final TypedObserver observer;

    @Override
    public final void accept(Object event) {
        UserProcessor.Input.User user = (UserProcessor.Input.User) event;

        // After disposal an event is dropped entirely, with no dispatch and no onNext.
        if (!((ObservableEmitter2) this.observer).isDisposed()) {
            String displayName = user.a();
            SearchResult result;
            // a result is only built when the user has a non-blank name or the second value
            if ((displayName != null && !TextChecks.isBlank((CharSequence) displayName)) || user.b() != null) {
                CacheKeyType companion = Option.COMPANION;
                // The key comes from the user object's hash code, and a result is built only if
                // the returned Option is a NonEmptyString.
                Option key = CacheKeyType.of(String.valueOf(user.hashCode()));
                if (key instanceof NonEmptyString) {
                    result = new SearchResult((NonEmptyString) key, user.a(), user.b());
                } else {
                    result = null;
                }
            } else {
                result = null;
            }

            if (result != null) {
                this.subscribeAction.session.eventBus().dispatcher.dispatch(new CacheEventPayload(result));
            }

            this.observer.onNext(UnitValue.INSTANCE);
        }
    }

    public UserInputConsumer(SubscribeAction subscribeAction, TypedObserver observer) {
        this.subscribeAction = subscribeAction;
        this.observer = observer;
    }
}

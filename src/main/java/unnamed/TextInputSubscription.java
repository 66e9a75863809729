/*
 * Relays TextInputEvent values passed to a(...) to an observer while the task's disposed flag is
 * clear. When onNext throws, the error goes to onError and subscribe() is called, but only if the
 * task is still not disposed. runOnMain hands the view null and then the no-op callback.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.camera.textinput.DefaultTextInputView;

public final class TextInputSubscription extends DisposableTask implements DefaultTextInputView.b {
    public final DefaultTextInputView view;
    public final Observer3<? super TextInputEvent> observer;

    public TextInputSubscription(DefaultTextInputView defaultTextInputView, Observer3<? super TextInputEvent> observer) {
        this.view = defaultTextInputView;
        this.observer = observer;
    }

    public final void a(TextInputEvent event) {
        try {
            if (!disposed.get()) {
                observer.onNext(event);
                return;
            }
        } catch (Exception e) {
            if (!disposed.get()) {
                observer.onError(e);
                subscribe();
            }
        }
    }

    @Override
    public final void runOnMain() {
        this.view.a(( DefaultTextInputView.b) null);
        this.view.a(NoOpTextInputCallback.INSTANCE);
    }
}

/*
 * Bridges a text input view to an observer: values are forwarded until disposal. Disposing clears
 * the view's listener and then renders TextInputEvent.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.lenses.camera.textinput.DefaultTextInputView;
import unnamed.*;

public final class TextInputObserver extends DisposableMainThreadTask implements ContentMarker {
    public final DefaultTextInputView view;
    public final Observer2 observer;

    public TextInputObserver(DefaultTextInputView view, Observer2 observer) {
        Checks.checkNotNullParameter(view, "view");
        Checks.checkNotNullParameter(observer, "observer");
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void onDispose() {
        DefaultTextInputView view = this.view;
        view.listener = null;
        view.render(TextInputEvent.INSTANCE);
    }

    public final void emit(TextInputValue value) {
        try {
            // Nothing is forwarded after disposal. If onNext throws and this task is not yet
            // disposed, the error goes to onError and the task disposes itself.
            if (!this.disposed.get()) {
                this.observer.onNext(value);
            }
        } catch (Exception e) {
            if (!this.disposed.get()) {
                this.observer.onError(e);
                dispose();
            }
        }
    }
}

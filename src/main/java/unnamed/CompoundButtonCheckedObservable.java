/*
 * Relays a CompoundButton's checked state to an observer as Boolean values while the disposed flag
 * is unset; runOnMain removes the button's listener by setting it to null.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CompoundButtonCheckedObservable extends DisposableTask implements CompoundButton.OnCheckedChangeListener {

    public final CompoundButton view;
    public final Observer3<? super Boolean> observer;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the flag drops any change delivered after disposal but before the listener is
        // cleared.
        if (!disposed.get()) {
            observer.onNext(isChecked);
        }
    }

    public CompoundButtonCheckedObservable(CompoundButton view, Observer3<? super Boolean> observer) {
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void runOnMain() {
        view.setOnCheckedChangeListener(null);
    }
}

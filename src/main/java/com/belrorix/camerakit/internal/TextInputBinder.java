/*
 * Builds the text input streams for a camera view. Each ViewGroup emitted by the caller gets an
 * inflated DefaultTextInputView, and a flag saying whether the keyboard overlaps it. While a view
 * is current, its gravity and bottom margin follow the keyboard overlap and its visibility, and
 * its bounds are passed to the preview location callback. bindTextInputView must be called after
 * asyncLayoutInflaterFactory is set. It stores the shared view stream and the overlap flag on this
 * builder, which must be a ViewModelComponentBuilder.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belrorix.camerakit.R;
import com.belrorix.lenses.camera.textinput.DefaultTextInputView;
import unnamed.*;

public abstract class TextInputBinder extends ComponentHolder2 {
    public Callback2 asyncLayoutInflaterFactory;

    public final TextInputBinder bindTextInputView(Observable2 viewGroup, PreviewLocationListener onPreviewLocationChanged) {
        Callback2 previewLocationCallback = onPreviewLocationChanged;
        Intrinsics2.checkNotNullParameter(viewGroup, "viewGroup");
        // The parent component must be both TextInputDependencies and CameraComponentModule2;
        // otherwise these casts throw ClassCastException.
        SchedulerFactory schedulerFactory = ((CameraComponentModule2) (TextInputDependencies) getParentComponent()).schedulerFactory();
        Feature feature = ((CameraComponentModule2) (TextInputDependencies) getParentComponent()).feature();
        FeatureSchedulers schedulers = ((DefaultSchedulerFactory) schedulerFactory).create(feature, "");
        // This one overlap-bottom stream feeds both the overlap flag and the layout updates of
        // each inflated view.
        Observable2 keyboardOverlapBottom = KeyboardOverlap.observeOverlapBottom(viewGroup, schedulers);
        // For each emitted ViewGroup, switchMap drops the previous ViewGroup's overlap stream.
        Observable2 keyboardOverlapping = viewGroup.switchMap(given0 -> observeKeyboardOverlap(keyboardOverlapBottom, (ViewGroup) given0));
        ObservableTransform transform = given0 -> observeTextInputViews(keyboardOverlapBottom, previewLocationCallback, given0);
        int layoutId = R.layout.lenses_camera_text_input_view;
        Callback2 inflaterFactory = this.asyncLayoutInflaterFactory;
        // The inflater factory must be set before binding; if it is null, binding fails here
        // before anything is inflated.
        if (inflaterFactory == null) {
            Intrinsics2.throwUninitializedProperty("asyncLayoutInflaterFactory");
            throw null;
        }
        // A new view id is generated on each bind call and given to the inflater.
        int viewId = View.generateViewId();
        // Views are inflated into each emitted ViewGroup, wired by the transform, delivered on the
        // main scheduler, and shared through ScopedObservables.share with the feature schedulers.
        SharedObservable textInputViews = ScopedObservables.share(schedulers,
                viewGroup.compose(new ViewInflater(layoutId, viewId, DefaultTextInputView.class, inflaterFactory, true))
                        .compose(transform).observeOn(schedulers.main()));
        // The binder is cast to ViewModelComponentBuilder so the two streams can be stored on it;
        // this is returned for chaining.
        ViewModelComponentBuilder ov = (ViewModelComponentBuilder) this;
        ov.textInputViews = textInputViews;
        ov.keyboardOverlapping = keyboardOverlapping;
        return this;
    }

    /**
     * Only a FrameLayout parent reports overlap, which matches updateLayoutParams adjusting only
     * FrameLayout.LayoutParams. Any other parent yields a single false.
     */
    public static final ObservableSource2 observeKeyboardOverlap(Observable2 observable2, ViewGroup viewGroup) {
        Intrinsics2.checkNotNullParameter(observable2, "$keyboardOverlapBottom");
        if (viewGroup instanceof FrameLayout) {
            return observable2.map(given0 -> isOverlapped((Integer) given0));
        }
        return Observable2.just(Boolean.FALSE);
    }

    public static final Boolean isOverlapped(Integer num) {
        Intrinsics2.checkNotNullExpressionValue(num, "overlappedBottom");
        // A bottom of 0 or more counts as overlapped; for example, 0 gives true and -1 gives
        // false.
        return Boolean.valueOf(num.intValue() >= 0);
    }

    public static final ObservableSource2 observeTextInputViews(Observable2 observable2, Callback2 callback2, Observable2 textInputViews) {
        Intrinsics2.checkNotNullParameter(observable2, "$keyboardOverlapBottom");
        Intrinsics2.checkNotNullParameter(callback2, "$onPreviewLocationChanged");
        // switchMap: a newly inflated view replaces the previous one, and the previous view's
        // subscriptions are disposed.
        return textInputViews.switchMap(given0 -> observeTextInputView(observable2, callback2, (DefaultTextInputView) given0));
    }

    public static final ObservableSource2 observeTextInputView(Observable2 observable2, Callback2 callback2, DefaultTextInputView defaultTextInputView) {
        Intrinsics2.checkNotNullParameter(observable2, "$keyboardOverlapBottom");
        Intrinsics2.checkNotNullParameter(callback2, "$onPreviewLocationChanged");
        // create delays the wiring until subscription. Disposing the subscription disposes the
        // group that holds both view subscriptions.
        return Observable2.create((OnSubscribe2) given0 -> {
            subscribeTextInputView(observable2, defaultTextInputView, callback2, given0);
        });
    }

    public static final void subscribeTextInputView(Observable2 observable2, DefaultTextInputView defaultTextInputView, Callback2 callback2, Emitter2 emitter) {
        Intrinsics2.checkNotNullParameter(observable2, "$keyboardOverlapBottom");
        Intrinsics2.checkNotNullParameter(callback2, "$onPreviewLocationChanged");
        DisposableGroup disposables = new DisposableGroup();
        // Lays the view out again when the overlap bottom or the view's visibility changes.
        // combineLatest waits for a value from each, and distinctUntilChanged skips consecutive
        // equal pairs.
        disposables.add(Observable2.combineLatest((ObservableSource2) observable2,
                (ObservableSource2) defaultTextInputView.events.ofType(TextInputVisibility.class), (BiCombiner) PairCombiner.INSTANCE)
                .distinctUntilChanged().subscribe((Consumer2) given0 -> {
                    updateLayoutParams(defaultTextInputView, (ValuePair) given0);
                }));
        // Reports the view's bounds to the callback: live layout bounds while it is visible, and
        // Rect2.EMPTY when it is hidden. switchMap stops the layout listener on each visibility
        // change.
        disposables.add(defaultTextInputView.events.ofType(TextInputVisibility.class)
                .switchMap(given0 -> observeViewBounds(defaultTextInputView, (TextInputVisibility) given0))
                .subscribe((Consumer2) given0 -> {
                    notifyPreviewLocation(callback2, (Rect2) given0);
                }));
        // The view itself is emitted once, before the disposable group is attached to the emitter.
        Subscriber2 subscriber = (Subscriber2) emitter;
        subscriber.onNext(defaultTextInputView);
        Emitters.setDisposable(subscriber, disposables);
    }

    /**
     * Example: the pair (120, visible) sets gravity 80 and bottomMargin 120, while (120, hidden)
     * sets gravity 48 and bottomMargin 0. Gravity is assigned, not combined with the previous
     * value.
     */
    public static final void updateLayoutParams(DefaultTextInputView defaultTextInputView, ValuePair pair) {
        int intValue = ((Number) pair.first).intValue();
        TextInputVisibility visibility = (TextInputVisibility) pair.second;
        ViewGroup.LayoutParams layoutParams = defaultTextInputView.getLayoutParams();
        FrameLayout.LayoutParams layoutParams2 = null;
        if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
            layoutParams = null;
        }
        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) layoutParams;
        if (layoutParams3 != null) {
            boolean z = visibility.visible;
            // Gravity.BOTTOM above the keyboard while visible, otherwise Gravity.TOP without margin
            int i = 80;
            if (!z) {
                intValue = 0;
                i = 48;
            }
            layoutParams3.gravity = i;
            layoutParams3.bottomMargin = intValue;
            layoutParams2 = layoutParams3;
        }
        defaultTextInputView.setLayoutParams(layoutParams2 != null ? layoutParams2 : layoutParams);
    }

    public static final ObservableSource2 observeViewBounds(DefaultTextInputView defaultTextInputView, TextInputVisibility visibility) {
        Observable2 bounds;
        if (visibility.visible) {
            Intrinsics2.checkNotNullExpressionValue(defaultTextInputView, "textInputView");
            // Each layout change emission is mapped to the view's bounds at that moment.
            bounds = new LayoutChangeObservable(defaultTextInputView).map(given0 -> viewBounds(defaultTextInputView, (Unit2) given0));
        } else {
            bounds = Observable2.just(Rect2.EMPTY);
        }
        return bounds;
    }

    public static final Rect2 viewBounds(DefaultTextInputView defaultTextInputView, Unit2 unit) {
        // getLeft, getTop, getRight and getBottom are relative to the parent view, so the
        // rectangle is in parent coordinates, not screen coordinates.
        return new Rect2(defaultTextInputView.getLeft(), defaultTextInputView.getTop(), defaultTextInputView.getRight(), defaultTextInputView.getBottom());
    }

    public static final void notifyPreviewLocation(Callback2 callback2, Rect2 ux) {
        Intrinsics2.checkNotNullParameter(callback2, "$onPreviewLocationChanged");
        Intrinsics2.checkNotNullExpressionValue(ux, "");
        callback2.invoke(ux);
    }
}

/*
 * Gates a popup event stream on a configuration flag. observeBitmojiPopup reads
 * BITMOJI_POPUP_ENABLED from the parent component's default-scoped configuration and takes only
 * the first value. That value is then switched to the popup event source when true, or to an empty
 * stream otherwise. The casts assume this object is a ViewModelObservables whose parent is an
 * ArBarViewComponent.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class BitmojiPopupGate
        implements Provider2 {
    public static final ObservableSourceBase resolveBitmojiPopup(BitmojiPopupGate gate, Boolean enabled) {
        Intrinsics2.checkNotNullParameter(gate, "");
        Intrinsics2.checkNotNullExpressionValue(enabled, "enabled");
        if (enabled.booleanValue()) {
            PopupEventSource eventSource = (PopupEventSource) ((ViewModelObservables) gate).eventObservable.get();
            return ObservableHelper.from(eventSource);
        }
        return EmptyStream.INSTANCE;
    }

    @Override
    public final Observable2 observeBitmojiPopup() {
        // Because of take(1), flag changes after the first value are not observed by this
        // subscription.
        return ((CameraComponentModule2) ((ArBarViewComponent) ((ViewModelObservables) this).parent).parentComponent).configuration().scoped(ConfigurationKey.DEFAULT).observeFlag(LensFeatureFlag.BITMOJI_POPUP_ENABLED).take(1L).switchMap(valueObj -> resolveBitmojiPopup(this, (Boolean)valueObj));
    }

    @Override
    public final Result2 awaitBitmojiPopup() {
        final Observable2 bitmojiPopupSource = this.observeBitmojiPopup();
        return bitmojiPopupSource.subscribe();
    }
}

/*
 * One-argument function that wires up a DefaultBitmojiPopupView once its view exists. invoke casts
 * its argument to View, delegates to attachSubview and returns Unit2.INSTANCE. attachSubview finds
 * the create button, stores it on the popup's createButton field, and subscribes the popup's
 * actions relay to the button's clicks.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

import com.belrorix.camerakit.R;
import com.belrorix.lenses.camera.carousel.bitmoji.BitmojiCreateButton;
import com.belrorix.lenses.camera.carousel.bitmoji.DefaultBitmojiPopupView;
import unnamed.*;

public final class BitmojiPopupAttacher extends AbstractFunction implements Function12 {
    public final DefaultBitmojiPopupView popupView;

    public final void attachSubview(View subview) {
        Intrinsics.c(subview, "$this$attachSubview");
        DefaultBitmojiPopupView popupView = this.popupView;
        // The given view must contain lenses_bitmoji_popup_create_button, and the button is stored
        // on the popup before the click stream is built from it.
        popupView.createButton = ((BitmojiCreateButton) subview.findViewById(R.id.lenses_bitmoji_popup_create_button));
        Intrinsics.b(popupView.createButton, "button");

        BitmojiCreateButton button = popupView.createButton;

        // Forward create-button clicks to the popup's action relay.
        new ButtonClickSource(button).map(unit -> mapUnit((Unit2) unit)).subscribe((Observer2) popupView.actionsRelay);
    }

    public BitmojiPopupAttacher(DefaultBitmojiPopupView bitmojiPopupView) {
        super(1);
        this.popupView = bitmojiPopupView;
    }

    @Override
    public final Object invoke(Object view) {
        attachSubview((View) view);
        return Unit2.INSTANCE;
    }

    /**
     * Every click maps to the same UnitResult.INSTANCE, so the relay gets one identical value per
     * click.
     */
    public static final UnitResult mapUnit(Unit2 unit) {
        return UnitResult.INSTANCE;
    }
}

/*
 * Each get call returns a fresh SubviewAnimator over the popup view given at construction; nothing
 * is cached between calls.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.lenses.camera.carousel.bitmoji.DefaultBitmojiPopupView;
import unnamed.*;

public final class BitmojiPopupProvider extends AbstractFunction implements Supplier {
    public final DefaultBitmojiPopupView view;

    @Override // com.belrorix.camerakit.internal.Supplier
    public final Object get() {
        return new SubviewAnimator(this.view);
    }

    public BitmojiPopupProvider(DefaultBitmojiPopupView owner) {
        super(0);
        this.view = owner;
    }
}

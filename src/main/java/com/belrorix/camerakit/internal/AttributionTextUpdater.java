/*
 * Callback that shows the owning info-card button's attribution view and sets its text to the
 * captured attribution text, returning Unit.
 */
package com.belrorix.camerakit.internal;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.belrorix.lenses.camera.infocardbutton.DefaultInfoCardButtonView;
import unnamed.*;

public final class AttributionTextUpdater extends Function12 implements Supplier {
    public final DefaultInfoCardButtonView this$0;
    public final CharSequence $attributionText;

    @Override
    public final Unit compute() {
        DefaultInfoCardButtonView defaultInfoCardButtonView = this.this$0;
        // attributionView is a late-initialized field, so each read is null-checked and throws an
        // uninitialized-property exception if it was never set.
        View view = defaultInfoCardButtonView.attributionView;
        if (view == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("attributionView");
            throw null;
        }
        // 0 is View.VISIBLE.
        view.setVisibility(0);
        TextView textView = defaultInfoCardButtonView.attributionView;
        if (textView == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("attributionView");
            throw null;
        }
        textView.setText(this.$attributionText);
        return Unit.INSTANCE;
    }

    public AttributionTextUpdater(DefaultInfoCardButtonView defaultInfoCardButtonView, Spanned spanned) {
        super(0);
        this.this$0 = defaultInfoCardButtonView;
        this.$attributionText = spanned;
    }
}

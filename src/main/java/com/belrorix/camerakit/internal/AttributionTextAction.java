/*
 * Shows a DefaultInfoCardButtonView's attribution label and sets its text when invoked, so the
 * change can be passed around as a no-argument callback and run later.
 */
package com.belrorix.camerakit.internal;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.belrorix.lenses.camera.infocardbutton.DefaultInfoCardButtonView;

public final class AttributionTextAction extends AbstractFunction implements NoParamFunction {
    public final CharSequence text;

    public final DefaultInfoCardButtonView view;

    @Override
    public final Object invoke() {
        // The field is read fresh for each use. If it is still null, the helper reports an
        // uninitialized attributionView, and the following throw null ends the branch for the
        // compiler.
        View attribution = this.view.attributionView;
        if (attribution == null) {
            Intrinsics2.throwUninitializedProperty("attributionView");
            throw null;
        }
        attribution.setVisibility(View.VISIBLE);
        TextView attributionText = this.view.attributionView;
        if (attributionText == null) {
            Intrinsics2.throwUninitializedProperty("attributionView");
            throw null;
        }
        attributionText.setText(this.text);
        // Returns the shared Unit2 value, because the callback yields no result.
        return Unit2.INSTANCE;
    }

    public AttributionTextAction(DefaultInfoCardButtonView view, Spanned text) {
        super(0);
        this.view = view;
        this.text = text;
    }
}

/*
 * Translates hint models into view models for a hints view. Hidden hints hide the view, and
 * translated hints are shown with their own translation. Resource hints are shown with the string
 * resource whose name equals the hint id. Other model types are ignored.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.res.Resources;

import com.belrorix.camerakit.lenses.LensesComponent;
import unnamed.*;

public final class LensHintsConsumer implements HintsModelConsumer {
    public final Context context;
    public final LensesComponent.Hints.View view;

    @Override
    public final void accept(Object value) {
        AbstractBaseTwo model = (AbstractBaseTwo) value;
        Preconditions3.checkNotNullParameter(model, "model");
        if (model instanceof HiddenHint) {
            view.accept(LensesComponent.Hints.View.Model.Hidden.INSTANCE);
        } else if (model instanceof Translated) {
            Translated translated;
            view.accept(new LensesComponent.Hints.View.Model.Displayed((translated = (Translated) model).getHint().getId(), translated.getHintTranslation(), translated.isAutoHide()));
        } else if (model instanceof ResourceHint) {
            Resources resources = this.context.getResources();
            ResourceHint hint = (ResourceHint) model;
            // Looks up a string resource named by the hint id in the app's package; e.g. hint id
            // lens_hint_tap finds R.string.lens_hint_tap if it exists, and getIdentifier returns 0
            // otherwise.
            int identifier = resources.getIdentifier(hint.getHint().getId(), "string", this.context.getPackageName());
            if (identifier != 0) {
                String string = this.context.getResources().getString(identifier);
                Preconditions3.checkNotNullExpressionValue(string, "context.resources.getString(stringId)");
                this.view.accept(new LensesComponent.Hints.View.Model.Displayed(hint.getHint().getId(), string, hint.isAutoHide()));
                return;
            }
            // With no matching resource, nothing is passed to the view for this model.
            hint.getHint().getId();
            Logging.tag("DefaultLensHintsView");
        }
    }

    public LensHintsConsumer(Context context, LensesComponent.Hints.View view) {
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
        this.view = view;
    }
}

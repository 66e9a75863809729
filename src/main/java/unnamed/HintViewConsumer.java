/*
 * Turns hint states into view models for the hints view. A hidden state sends Hidden, and a
 * translated state sends Displayed with its own text and autoHide flag. A localized state looks up
 * an Android string resource named by the hint id in the app's package and, if one is found, sends
 * Displayed with that text. Any other state, or a localized id with no matching resource, sends
 * nothing, so the view keeps its previous model.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.belrorix.camerakit.internal.*;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class HintViewConsumer implements ModelStream
{
    public final LensesComponent.Hints.View view;
    public final Context context;
    
    @Override
    public final void accept(final Object current) {
        // A value that is not a HintState throws ClassCastException here.
        final HintState hintState = (HintState) current;
        if (hintState instanceof HiddenHint) {
            this.view.accept(LensesComponent.Hints.View.Model.Hidden.INSTANCE);
            return;
        }
        if (hintState instanceof TranslatedHint) {
            final TranslatedHint translatedHint = (TranslatedHint)hintState;
            this.view.accept(new LensesComponent.Hints.View.Model.Displayed(translatedHint.hintTranslation, translatedHint.autoHide));
            return;
        }
        if (hintState instanceof LocalizedHint) {
            final Resources resources = this.context.getResources();
            final LocalizedHint localizedHint = (LocalizedHint)hintState;
            final String value = localizedHint.hintId.value;
            final String packageName = this.context.getPackageName();
            // The hint id value is used as the resource name, with type string, in the context's
            // own package.
            final int identifier = resources.getIdentifier(value, "string", packageName);
            // getIdentifier returns 0 when no resource matches; then no model reaches the view.
            if (identifier != 0) {
                final String string = this.context.getResources().getString(identifier);
                this.view.accept(new LensesComponent.Hints.View.Model.Displayed(string, localizedHint.autoHide));
                return;
            }
            StringBuilders.of("Failed to find translation for hint with ID: [").append(localizedHint.hintId.value).append(']');
        }
    }
    
    public HintViewConsumer(final Context context, final LensesComponent.Hints.View view) {
        this.context = context;
        this.view = view;
    }
}

/*
 * Zero-argument action that makes the view's text view visible and then sets the given text on it.
 * It fetches the text view through DefaultInfoCardButtonView.getTextView for each step and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.camera.infocardbutton.DefaultInfoCardButtonView;

public final class ShowInfoCardTextAction extends AbstractLambda implements NoArgFunction {
    public final DefaultInfoCardButtonView view;
    public final CharSequence text;

    public ShowInfoCardTextAction(CharSequence text, DefaultInfoCardButtonView view) {
        super(0);
        this.text = text;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        DefaultInfoCardButtonView.getTextView(this.view).setVisibility(View.VISIBLE);
        DefaultInfoCardButtonView.getTextView(this.view).setText(this.text);
        return UnitValue.INSTANCE;
    }
}

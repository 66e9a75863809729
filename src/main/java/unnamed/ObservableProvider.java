/*
 * Builds the text input controller's event stream on each invoke: inputs are moved onto the app
 * component's scheduler, expanded through a TextInputEventHandler, and shared.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ObservableProvider extends FunctionImpl implements NoArgFunction {
    public final TextInputController controller;

    public ObservableProvider(TextInputController textInputController) {
        super(0);
        this.controller = textInputController;
    }

    @Override
    public final Object invoke() {
        TextInputController controller = this.controller;
        // Integer.MAX_VALUE puts no limit on how many inner streams flatMap runs at once.
        return controller.inputSubject.observeOn(controller.appComponent.scheduler()).flatMap(new TextInputEventHandler(this), Integer.MAX_VALUE).share();
    }
}

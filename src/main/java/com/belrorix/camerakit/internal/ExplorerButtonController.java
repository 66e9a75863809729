/*
 * Binds an explorer button view to a presenter in both directions. Presenter results become
 * optional button states, and clicks from whichever view the inputs stream currently holds become
 * an open-explorer effect for the presenter. Each latest state is pushed onto the latest view on
 * the main thread. Both subscriptions go into one composite that is returned, so releasing it ends
 * the flow.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.lenses.camera.explorer.button.DefaultExplorerButtonView;
import unnamed.*;

public final class ExplorerButtonController implements ExplorerFlowSource {
    public final Observable2 inputs;
    public final ExplorerPresenter presenter;
    public final PromptSourceFactory scheduler;
    public final QualifiedSchedulers stateStore;

    public ExplorerButtonController(Observable2 uiEvents, ExplorerPresenter explorerPresenter, PromptSourceFactory promptSourceFactory, QualifiedSchedulers qualifiedSchedulers) {
        this.inputs = uiEvents;
        this.presenter = explorerPresenter;
        this.scheduler = promptSourceFactory;
        this.stateStore = qualifiedSchedulers;
    }

    @Override
    public final Releasable2 createFlow() {
        CompositeDisposable composite = new CompositeDisposable();
        // Results become optional button states, and the stream is shared so it can be combined
        // below.
        SharedStream outputs = ((RelayEventHandler) this.presenter).outputs.mapOptional((value) -> {
            return mapResult((ExplorerResult) value);
        }).observeOn(this.scheduler).toShared();
        // switchMap drops the previous view's button events whenever a new view arrives, so clicks
        // come only from the current view.
        composite.add(this.inputs.observeOn(this.stateStore.mainThread()).switchMap((value) -> {
            return extractButtonState((ExplorerButtonView) value);
        }).map((value) -> {
            return mapEffect((ExplorerButtonEvent) value);
        }).subscribe(((RelayEventHandler) this.presenter).consumer));
        // Re-applies the latest state whenever either a new view or a new state arrives, so a
        // newly attached view still gets the current state.
        composite.add(ObservableCombiner.combineLatest(this.inputs, outputs).observeOn(this.stateStore.mainThread()).subscribe((ValueConsumer3) (value) -> {
            dispatchAction((Pair2) value);
        }));
        return composite;
    }

    public static final ConfigMarker2 mapResult(ExplorerResult result) {
        Intrinsics2.checkExpressionNotNull(result, "result");
        boolean hidden = result instanceof ExplorerHiddenResult;
        PresentValue present = null;
        ButtonState buttonState;
        // Hidden maps to HiddenButtonState(false), shown maps to VisibleButtonState(true), and any
        // other result maps to AbsentValue.
        if (hidden) {
            buttonState = new HiddenButtonState(false);
        } else if (result instanceof ExplorerShownResult) {
            buttonState = new VisibleButtonState(true);
        } else {
            buttonState = null;
        }
        if (buttonState != null) {
            present = PresentValue.of(buttonState);
        }
        return present == null ? AbsentValue.INSTANCE : present;
    }

    public static final BadgeState extractButtonState(ExplorerButtonView explorerButton) {
        // Only DefaultExplorerButtonView implementations work here; any other view type fails the
        // cast.
        return ((DefaultExplorerButtonView) explorerButton).buttonEvents;
    }

    public static final ExplorerEffect mapEffect(ExplorerButtonEvent event) {
        Intrinsics2.checkExpressionNotNull(event, "");
        if (!(event instanceof ExplorerButtonClick)) {
            throw new LensRuntimeException();
        }
        return OpenExplorerEffect.INSTANCE;
    }

    public static final void dispatchAction(Pair2 pair) {
        ((ExplorerButtonView) pair.first).accept((ButtonState) pair.second);
    }

    @Override
    public final Observable2 observeFlow() {
        return FlowSources.observe(this);
    }
}

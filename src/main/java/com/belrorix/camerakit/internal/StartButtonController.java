/*
 * Builds the start-button result stream for a TriggerResolver. e() maps each button action from
 * actionsRelay to results and reports their outcome under StopReport. Unless viewModel.enabled is
 * set, e() also follows lens states from upstream sessions, matches them against triggerSource by
 * lens id, turns the matched actions into results and reports those under StartReport. Both
 * streams are merged with the results derived from triggerSource, then passed through sourceLens.
 * The static helpers are the per-item steps of this pipeline and take the view model explicitly.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StartButtonController extends KotlinLambda implements NoParamFunction {
    public final TriggerResolver viewModel;

    public StartButtonController(TriggerResolver viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    /**
     * Compares the observed lens id with the lens id of the action in lensActionItem through
     * IntrinsicChecks.a; the item must be a LensActionPair holding a StartButtonAction, or the
     * casts fail.
     */
    public static final boolean matchesLens(LensActionItem lensActionItem, LensMatch lensObservation) {
        return IntrinsicChecks.a(
                lensObservation.lensId,
                ((StartButtonAction) ((LensActionPair) lensActionItem).action).getLensId());
    }

    /**
     * Same comparison as matchesLens; used as the second predicate in handleLensState.
     */
    public static final boolean matchesCurrentLens(LensActionItem lensActionItem, LensMatch lensObservation) {
        return IntrinsicChecks.a(
                lensObservation.lensId,
                ((StartButtonAction) ((LensActionPair) lensActionItem).action).getLensId());
    }

    public static final LensActionItem keepLens(LensActionItem lensActionItem,
                                                LensMatch lensObservation) {
        return lensActionItem;
    }

    public static final PushSource handleLensState(TriggerResolver viewModel,
                                            LensActionItem lensActionItem) {
        IntrinsicChecks.c(viewModel, "");
        // Lens observations from triggerSource pass the lens-id predicate twice, through a and
        // then c, and each passing match is mapped back to the original lensActionItem.
        ObservableBridge observable = (ObservableBridge) viewModel.triggerSource.getValue();
        return observable
                .a((StreamPredicate) match -> {
                    return matchesLens(lensActionItem, (LensMatch) match);
                })
                .c((StreamPredicate) match -> {
                    return matchesCurrentLens(lensActionItem, (LensMatch) match);
                })
                .n(match -> keepLens(lensActionItem, (LensMatch) match));
    }

    public static final PushSource handleLensChange(TriggerResolver viewModel,
                                             Context2 sessionContext) {
        IntrinsicChecks.c(viewModel, "");
        // Each session's lens state goes through c and LensFilter, and every resulting item is
        // expanded by handleLensState.
        return sessionContext
                .lensState()
                .c()
                .a(LensFilter.INSTANCE)
                .a((RxFunction) item -> {
                    return handleLensState(viewModel, (LensActionItem) item);
                });
    }

    public static final void reportAction(TriggerResolver viewModel, ButtonResult result) {
        IntrinsicChecks.c(viewModel, "");
        IntrinsicChecks.b(result, "result");
        ReportEvent event;
        StopReport report = StopReport.INSTANCE;
        // ErrorResult reports FailedReportEvent and ValueResult reports SucceededReportEvent, both
        // for StopReport; any other result reports nothing.
        if (result instanceof ErrorResult) {
            event = new FailedReportEvent(report);
        } else {
            event =
                    result instanceof ValueResult
                            ? new SucceededReportEvent(report)
                            : null;
        }

        if (event != null) {
            viewModel.scheduler.report(event);
        }
    }

    public static final PushSource handleLensAction(TriggerResolver viewModel,
                                             LensActionItem lensActionItem) {
        IntrinsicChecks.c(viewModel, "");

        LensActionPair lensActionPair = (LensActionPair) lensActionItem;
        StartButtonAction action = (StartButtonAction) lensActionPair.action;

        CompletableWork completable;
        ButtonResult buttonResult;
        // Active and inactive actions both run the tagged completable first and then emit one
        // result: a ValueResult of EmptyValue2.empty or HiddenValue2. OtherStartAction runs it and
        // then continues with the resolver's DefaultAction stream; any other type throws e76.
        if (action instanceof ActiveStartAction) {
            completable = lensActionPair.withTag("DefaultStartButtonUseCase");
            buttonResult = new ValueResult(EmptyValue2.empty);
        } else if (action instanceof InactiveStartAction) {
            completable = lensActionPair.withTag("DefaultStartButtonUseCase");
            buttonResult = HiddenValue2.INSTANCE;
        } else {
            if (!(action instanceof OtherStartAction)) {
                throw new e76();
            }

            return lensActionPair.withTag("DefaultStartButtonUseCase").a(viewModel.resolve(DefaultAction.INSTANCE));
        }

        return completable.a((ObservableBridge) ObservableBridge.d(buttonResult));
    }

    public static final void reportStartAction(TriggerResolver viewModel, ButtonResult buttonResult) {
        IntrinsicChecks.c(viewModel, "");
        IntrinsicChecks.b(buttonResult, "result");
        ReportEvent event;
        StartReport report = StartReport.INSTANCE;
        // Same rule as reportAction, but events are filed under StartReport.
        if (buttonResult instanceof ErrorResult) {
            event = new FailedReportEvent(report);
        }
        else {
            event =
                    buttonResult instanceof ValueResult
                            ? new SucceededReportEvent(report)
                            : null;
        }

        if (event != null) {
            viewModel.scheduler.report(event);
        }
    }

    public static final PushSource mapAction(TriggerResolver viewModel, ButtonAction buttonAction) {
        IntrinsicChecks.c(viewModel, "");
        ObservableBridge observable;
        // IdleAction yields a single LoadingState, StartState2 a ValueResult of its
        // latestSessionInfo, and ClearAction HiddenValue2; a BaseCounter is handed to
        // viewModel.resolve, and anything else throws e76.
        if (IntrinsicChecks.a(buttonAction, IdleAction.INSTANCE)) {
            observable = ObservableBridge.d(LoadingState.INSTANCE);
        } else {
            ButtonResult buttonResult1;
            if (buttonAction instanceof StartState2) {
                StartState2 startState2 = (StartState2) buttonAction;
                buttonResult1 = new ValueResult(startState2.latestSessionInfo);
            } else if (IntrinsicChecks.a(buttonAction, ClearAction.INSTANCE)) {
                buttonResult1 = HiddenValue2.INSTANCE;
            } else {
                if (!(buttonAction instanceof BaseCounter)) {
                    throw new e76();
                }

                IntrinsicChecks.b(buttonAction, "action");
                return viewModel.resolve((BaseCounter) buttonAction);
            }

            observable = ObservableBridge.d(buttonResult1);
        }

        return observable;
    }

    @Override
    public final ObservableBridge e() {
        ObservableBridge actionsRelay = this.viewModel.actionsRelay;
        IntrinsicChecks.b(actionsRelay, "actionsRelay");
        TriggerResolver viewModel = this.viewModel;

        ObservableBridge actionResults = actionsRelay.s(action -> mapAction(viewModel, (ButtonAction) action));

        va6 actionReporting = actionResults.b((ConsumerFunction) result -> {
            reportAction(viewModel, (ButtonResult) result);
        });

        // With enabled set, lens changes come from ed6.b instead of the upstream sessions.
        ObservableBridge lensChanges = viewModel.enabled
                ? ed6.b
                : viewModel.upstream.s(context -> handleLensChange(viewModel, (Context2) context));

        ObservableBridge lensActions = lensChanges.s(item -> handleLensAction(viewModel, (LensActionItem) item));

        // Merges action reporting, lens actions with start reporting, and results from
        // triggerSource, then applies sourceLens and the trailing f and k calls.
        return ObservableBridge.a(
                actionReporting,
                lensActions.b((ConsumerFunction) result -> {
                    reportStartAction(viewModel, (ButtonResult) result);
                }),
                ZipHelper.toResults((ObservableBridge) viewModel.triggerSource.getValue()))
                .a(viewModel.sourceLens)
                .f()
                .k();
    }
}

package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StartButtonController extends oo4 implements ax3 {
    public final TriggerResolver viewModel;

    public StartButtonController(TriggerResolver viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public static final boolean matchesLens(LensActionItem lensActionItem, LensMatch lensObservation) {
        return wk4.a(
                lensObservation.lensId,
                ((StartButtonAction) ((LensActionPair) lensActionItem).action).getLensId());
    }

    public static final boolean matchesCurrentLens(LensActionItem lensActionItem, LensMatch lensObservation) {
        return wk4.a(
                lensObservation.lensId,
                ((StartButtonAction) ((LensActionPair) lensActionItem).action).getLensId());
    }

    public static final LensActionItem keepLens(LensActionItem lensActionItem,
                                                LensMatch lensObservation) {
        return lensActionItem;
    }

    public static final ff6 handleLensState(TriggerResolver viewModel,
                                            LensActionItem lensActionItem) {
        wk4.c(viewModel, "");
        i86 observable = (i86) viewModel.triggerSource.getValue();
        return observable
                .a((rp6) match -> {
                    return matchesLens(lensActionItem, (LensMatch) match);
                })
                .c((rp6) match -> {
                    return matchesCurrentLens(lensActionItem, (LensMatch) match);
                })
                .n(match -> keepLens(lensActionItem, (LensMatch) match));
    }

    public static final ff6 handleLensChange(TriggerResolver viewModel,
                                             Context2 sessionContext) {
        wk4.c(viewModel, "");
        return sessionContext
                .lensState()
                .c()
                .a(LensFilter.INSTANCE)
                .a((mx3) item -> {
                    return handleLensState(viewModel, (LensActionItem) item);
                });
    }

    public static final void reportAction(TriggerResolver viewModel, ButtonResult result) {
        wk4.c(viewModel, "");
        wk4.b(result, "result");
        ReportEvent event;
        StopReport report = StopReport.INSTANCE;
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

    public static final ff6 handleLensAction(TriggerResolver viewModel,
                                             LensActionItem lensActionItem) {
        wk4.c(viewModel, "");

        LensActionPair lensActionPair = (LensActionPair) lensActionItem;
        StartButtonAction action = (StartButtonAction) lensActionPair.action;

        mc1 completable;
        ButtonResult buttonResult;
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

        return completable.a((i86) i86.d(buttonResult));
    }

    public static final void reportStartAction(TriggerResolver viewModel, ButtonResult buttonResult) {
        wk4.c(viewModel, "");
        wk4.b(buttonResult, "result");
        ReportEvent event;
        StartReport report = StartReport.INSTANCE;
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

    public static final ff6 mapAction(TriggerResolver viewModel, ButtonAction buttonAction) {
        wk4.c(viewModel, "");
        i86 observable;
        if (wk4.a(buttonAction, IdleAction.INSTANCE)) {
            observable = i86.d(LoadingState.INSTANCE);
        } else {
            ButtonResult buttonResult1;
            if (buttonAction instanceof StartState2) {
                StartState2 startState2 = (StartState2) buttonAction;
                buttonResult1 = new ValueResult(startState2.latestSessionInfo);
            } else if (wk4.a(buttonAction, ClearAction.INSTANCE)) {
                buttonResult1 = HiddenValue2.INSTANCE;
            } else {
                if (!(buttonAction instanceof BaseCounter)) {
                    throw new e76();
                }

                wk4.b(buttonAction, "action");
                return viewModel.resolve((BaseCounter) buttonAction);
            }

            observable = i86.d(buttonResult1);
        }

        return observable;
    }

    @Override
    public final i86 e() {
        i86 actionsRelay = this.viewModel.actionsRelay;
        wk4.b(actionsRelay, "actionsRelay");
        TriggerResolver viewModel = this.viewModel;

        i86 actionResults = actionsRelay.s(action -> mapAction(viewModel, (ButtonAction) action));

        va6 actionReporting = actionResults.b((jl1) result -> {
            reportAction(viewModel, (ButtonResult) result);
        });

        i86 lensChanges = viewModel.enabled
                ? ed6.b
                : viewModel.upstream.s(context -> handleLensChange(viewModel, (Context2) context));

        i86 lensActions = lensChanges.s(item -> handleLensAction(viewModel, (LensActionItem) item));

        return i86.a(
                actionReporting,
                lensActions.b((jl1) result -> {
                    reportStartAction(viewModel, (ButtonResult) result);
                }),
                ZipHelper.toResults((i86) viewModel.triggerSource.getValue()))
                .a(viewModel.sourceLens)
                .f()
                .k();
    }
}

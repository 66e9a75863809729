/*
 * Turns a stream of lens events into a stream of lens results. invoke switch-maps the owner's
 * source, so each new event replaces the inner stream of the one before. A select event maps to a
 * SelectedLens with its lensId, and a reset event to a SelectedLens with no id. A dismiss event
 * maps to NoLens, and any other event type throws UnmatchedBranchException.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensEventMapper extends AbstractFunction implements NullaryFunction {

    public final LensEventOwner owner;

    public LensEventMapper(final LensEventOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Observable2 invoke() {
        final LensEventOwner owner = this.owner;
        return owner.source.switchMap((Function2<Object, Object>) event -> mapLensEvent(owner, (LensEvent) event)).toObservable();
    }

    public static final ObservableSource2 mapLensEvent(
            final LensEventOwner owner,
            final LensEvent event
    ) {
        Observable2 just;
        if (event instanceof SelectLensEvent) {
            // The boolean is fixed at false, so selectLens always yields a SelectedLens with the
            // event's lensId.
            just = Singles.just(Boolean.FALSE).map(selected -> selectLens(event, selected)).toObservable();
        } else {
            LensEventResult result;
            if (event instanceof ResetLensEvent) {
                result = new SelectedLens(null);
            } else {
                if (!(event instanceof DismissLensEvent)) {
                    throw new UnmatchedBranchException();
                }
                result = NoLens.INSTANCE;
            }
            just = Observable2.just(result);
        }
        return just;
    }

    public static final LensEventResult selectLens(final LensEvent event, final Boolean it) {
        // true maps to NoLens and false to the event's lens; the event must be a SelectLensEvent.
        return it.booleanValue() ? NoLens.INSTANCE : new SelectedLens(((SelectLensEvent) event).lensId);
    }

}

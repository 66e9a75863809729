/*
 * Wires lens events and the shown lens's media into one subscription that pushes LensAction values
 * into the store's action sink. connect merges two action streams and pairs each action with the
 * latest per-lens selection map. One stream comes from each context's session events and is
 * rebuilt when the context or flag changes. The other is derived from whichever media the shown
 * lens has selected. When an AbstractSource action is dispatched, the media remembered for its
 * primary key is re-selected right after it. With trackSelections off, the map is always empty.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import unnamed.*;

public final class SelectionsPipeline implements Provider2 {
    public final SelectionsDependencies source;

    public SelectionsPipeline(SelectionsDependencies pipes) {
        this.source = pipes;
    }

    @Override
    public final Releasable2 connect() {
        // combineLatest re-runs combineSelectionsActions whenever either the context or the flag
        // changes, and switchMap drops the stream built for the previous pair.
        Observable2 lensActions = ZipHelper.combineLatest(source.contexts, source.flags).switchMap(event -> combineSelectionsActions(source, (Pair2) event));
        // For each context, media input is re-derived whenever a new ShownLensState arrives.
        Observable2 requestActions = source.contexts.switchMap(context -> observeLensActions(source, (Context2) context));
        Observable2 currentSelectedMedias;

        if (source.trackSelections) {
            // Each SelectionTrigger takes the latest ShownLensState and reduces it to a (lensId,
            // selectedMediaId) pair, and distinctUntilChanged skips repeats. replay().refCount()
            // shares this scan's map among subscribers.
            currentSelectedMedias = source.store.states().ofType(SelectionTrigger.class).withLatestFrom(source.store.states().ofType(ShownLensState.class), PairCombiner.INSTANCE)
                    .map(pair -> toSelectionPair((Pair2) pair))
                    .distinctUntilChanged()
                    .scan(EmptyHeaders.INSTANCE, (state, item) -> {
                        Map<NonBlankString, LensId> selections = (Map<NonBlankString, LensId>) state;
                        Pair2 pair = (Pair2) item;
                        NonBlankString lensId = (NonBlankString) pair.first;
                        LensId selectedMediaId = (LensId) pair.second;
                        Map<NonBlankString, LensId> newSelections;
                        // The first entry becomes a singleton map, and later entries are copied
                        // into a new LinkedHashMap so the previous state is never mutated. put
                        // overwrites, so each lens keeps only its latest media. For example,
                        // (A,m1), then (B,m2), then (A,m3) yields {A=m3, B=m2}.
                        if (selections.isEmpty()) {
                            newSelections = SingletonMaps.of(new Pair2(lensId, selectedMediaId));
                        } else {
                            LinkedHashMap<NonBlankString, LensId> result = new LinkedHashMap<>(selections);
                            result.put(lensId, selectedMediaId);
                            return result;
                        }
                        return newSelections;
                    })
                    .replay()
                    .refCount();
        } else {
            // A single empty map, so dispatchActions never finds a stored selection.
            currentSelectedMedias = Observable2.just(EmptyHeaders.INSTANCE);
        }

        // Each merged action is combined with currentSelectedMedias through
        // ZipHelper.combineWithLatest. The returned Releasable2 is the only handle to this whole
        // subscription.
        return ZipHelper.combineWithLatest(
                lensActions.mergeWith(requestActions),
                currentSelectedMedias
        ).subscribe((ValueConsumer3) pair -> dispatchActions(source, (Pair2) pair));
    }

    @Override
    public final Observable2 toObservable() {
        return ObservableHelper.asObservable(this);
    }

    private static BadgeState combineSelectionsActions(SelectionsDependencies source, Pair2 event) {
        Intrinsics2.checkNotNullParameter(source, "");
        Context2 context = (Context2) event.first;

        // The mapper gets the context, the flag and the dependencies, and turns each request into
        // an action stream.
        Function1 requestsToActions = new LensFilterRequestMapper(context, (Boolean) event.second, source);
        return context.lensSession().events()
                .filter(action -> isRequestAction((AbstractHolder2) action))
                .switchMap(action -> resolveRequestAction(requestsToActions, (AbstractHolder2) action));
    }

    /**
     * Only EventA and TurnedOffFilterState pass; every other session event is dropped.
     */
    private static boolean isRequestAction(AbstractHolder2 vm) {
        return vm instanceof EventA || vm instanceof TurnedOffFilterState;
    }

    private static BadgeState resolveRequestAction(Function1 requestsToActions, AbstractHolder2 action) {
        // An EventA's request goes through requestsToActions, while the only other passing type,
        // TurnedOffFilterState, yields one NoRequestAction.
        if (action instanceof EventA) {
            EventA request = (EventA) action;
            return (Observable2) requestsToActions.invoke(request.request);
        } else {
            return Observable2.just(NoRequestAction.INSTANCE);
        }
    }

    private static BadgeState observeLensActions(SelectionsDependencies source, Context2 context) {
        Intrinsics2.checkNotNullParameter(source, "");

        return ZipHelper.toSource(
                source.store.states().ofType(ShownLensState.class).switchMap(shownLens -> createLensActions(source, context, (ShownLensState) shownLens))
        );
    }

    private static BadgeState createLensActions(SelectionsDependencies source, Context2 context, ShownLensState shownLensState) {
        LensStateBase lensState = null;
        Intrinsics2.checkNotNullParameter(source, "");

        // Linear search for the first media whose getContentInfo equals selectedMediaId. media
        // stays null when nothing matches, including when the list is empty.
        Iterator<LensContentSource> it = shownLensState.medias.iterator();
        LensContentSource media;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics2.areEqual(((LensContentSource) next).getContentInfo(), shownLensState.selectedMediaId)) {
                    media = (LensContentSource) next;
                    break;
                }
            } else {
                media = null;
                break;
            }
        }

        // An image with faces becomes FaceDetectionResult, and one without faces becomes
        // OriginalMedia; both keep uri, size and rotation. A video becomes VideoMediaState with
        // fixed values 0, 1, 1 and NORMAL, and a preset becomes PresetMediaState by its index.
        if (media instanceof ImageItem) {
            ImageItem imageMedia = (ImageItem) media;
            if (!imageMedia.faces.isEmpty()) {
                lensState = new FaceDetectionResult(imageMedia.uri, imageMedia.width, imageMedia.height, imageMedia.rotation, imageMedia.faces);
            } else {
                lensState = new OriginalMedia(imageMedia.uri, imageMedia.width, imageMedia.height, imageMedia.rotation);
            }
        } else if (media instanceof VideoItem) {
            VideoItem videoMedia = (VideoItem) media;
            lensState = new VideoMediaState(videoMedia.uri, 0.0F, 1.0F, 1.0F, ImageRotation.NORMAL);
        } else if (media instanceof PresetImage) {
            PresetImage presetImageMedia = (PresetImage) media;
            lensState = new PresetMediaState(presetImageMedia.index);
        }

        // Any other media type, or no match, yields EmptyStream.INSTANCE, so no media input is
        // applied.
        return lensState != null ? context.inputs().media().apply(lensState) : EmptyStream.INSTANCE;
    }

    private static Pair2 toSelectionPair(Pair2 pair) {
        // Only the ShownLensState half of the pair is read; the trigger itself is discarded.
        ShownLensState shownLensState = (ShownLensState) pair.second;
        return new Pair2(shownLensState.lensId, shownLensState.selectedMediaId);
    }

    private static void dispatchActions(SelectionsDependencies source, Pair2 pair) {
        Intrinsics2.checkNotNullParameter(source, "");
        LensAction action = (LensAction) pair.first;
        Map selections = (Map) pair.second;

        // Order matters: the action reaches the store first, then the stored selection for its
        // primary key follows. For example, with {A=m3}, an action whose getPrimary() is A sends
        // the action and then SelectMediaAction(m3).
        if (action instanceof AbstractSource) {
            source.store.actions().accept(action);

            LensId selectedMediaId = (LensId) selections.get(((AbstractSource) action).getPrimary());
            // With no entry for that key, as always when tracking is off, only the action is sent.
            if (selectedMediaId != null) {
                source.store.actions().accept(new SelectMediaAction(selectedMediaId));
            }
        } else {
            source.store.actions().accept(action);
        }
    }
}

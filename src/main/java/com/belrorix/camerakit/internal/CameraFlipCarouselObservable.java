/*
 * Builds the camera-flip carousel's result stream. invoke() combines camera-facing events, the
 * lens query paired with favorites, and a transformer source. For each such combination it
 * re-reads the shared action stream together with two favorites flags and turns each action into a
 * CarouselUpdate. LensStateReducer folds these updates into a Session2, and resolveResult maps
 * each session to a one-item or empty stream whose result depends on the session's last action.
 * The static helpers are the lambda bodies of that pipeline and keep no state.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import unnamed.*;

public final class CameraFlipCarouselObservable extends AbstractFunction implements Supplier {
    public final CameraFlipCarouselUseCase component;

    @Override
    public final Observable2 invoke() {
        // Keeps only camera events that pass CameraFacingFilter and are presenters, and maps them
        // to their CameraFacing. It then folds them with LatestPairing starting from
        // FlipEvent.INITIAL, so a value exists before any flip happens.
        Observable2 facingEvents = CarouselOps.scan(this.component.cameraComponent.events().filter(new CameraFacingFilter()).ofType(AbstractPresenter.class).map(given0 -> cameraFacingOf((AbstractPresenter) given0)), FlipEvent.INITIAL, LatestPairing.INSTANCE);
        // Repeated actions in a row are dropped once here. The result is shared because
        // lensActions, statusActions, the merge below and every combineWithFavorites call all
        // subscribe to it.
        Observable2 actions = ((Observable2) this.component.actionComponent.invoke()).distinctUntilChanged().shareReplay();
        // Only DeactivateTagEvent passes; this stream gates when the lens query is first
        // subscribed.
        Observable3 lensActions = actions.filter((ItemPredicate) given0 -> {
            return isLensAction((CarouselAction) given0);
        });
        // Only CarouselStatusAction values pass; they both re-trigger and end the lens query
        // below.
        Observable2 statusActions = actions.filter((ItemPredicate) given0 -> {
            return isCarouselAction((CarouselAction) given0);
        });
        QueryFlowable lensQuery = this.component.lensRepository.query(AllLensesQuery.INSTANCE);
        // delaySubscription holds off the all-lenses query until the DeactivateTagEvent stream
        // signals. repeatWhen re-subscribes it through repeatTrigger on status actions, and
        // takeUntil ends it when a status action arrives.
        Observable2 lenses = new FlowableToObservable(lensQuery).delaySubscription(lensActions).repeatWhen(given0 -> repeatTrigger(statusActions, (Observable2) given0)).takeUntil(statusActions);
        EmptyFaceList emptyFaceList = EmptyFaceList.INSTANCE;
        // Both sides start with EmptyFaceList, so the pair emits at once, before the query or the
        // favorites store has produced anything.
        Observable2 lensesAndFavorites = ZipHelper.combineLatestPair(lenses.startWith(emptyFaceList), this.component.sessionComponent.observe(FavoriteFilter.INSTANCE).startWith(emptyFaceList).hide());
        Observable2 b = this.component.sourceObservable;
        Preconditions3.checkNotNull(b, "source3");
        // CombineFunction builds the triple in the order (FlipEvent, lenses/favorites pair,
        // LensTransformer), which is the order combineWithFavorites casts it back in. The
        // switchMap below casts every item to ValueTriple, so the merged action branch must add no
        // items of its own.
        Observable2 combined = Observable2.combineLatest(facingEvents, lensesAndFavorites, b, CombineFunction.INSTANCE).mergeWith(ZipHelper.ignoreElements(actions));
        CameraFlipCarouselUseCase useCase = this.component;
        // switchMap drops the previous favorites combination whenever a new triple arrives. The
        // scan seed has empty lists, an empty registry, a front camera, a null action and every
        // flag false. If the seed reaches resolveResult, its null action yields EmptyStream.
        // distinctUntilChanged keeps one result from being emitted twice in a row.
        return StreamLabels.withLabel(CarouselOps.scan(combined.switchMap(given0 -> combineWithFavorites(actions, useCase, (ValueTriple) given0)).hide(),
                new Session2(emptyFaceList, emptyFaceList, emptyFaceList, emptyFaceList, LensRegistry.EMPTY, new FrontCameraSource(emptyFaceList), null, false, null, false, false, false), new LensStateReducer(this.component)),
                Preconditions3.stringPlus("CameraFlipCarouselUseCase:resultDownstream", "LOOK:")).switchMap(given0 -> resolveResult((Session2) given0)).distinctUntilChanged().share();
    }

    /**
     * Picks the result for the session's last action. DeactivateTagEvent gives an
     * EmptySessionResult, and IdleState3 goes straight to resolveAction with its tag. The other
     * branches return early with a specific result, with EmptyStream, or with a fallback. Camera
     * facing is FRONT only when the camera source is a FrontCameraSource.
     */
    public static final BadgeState resolveResult(Session2 session) {
        CarouselAction action = session.action;
        Observable2 result;
        if (action instanceof DeactivateTagEvent) {
            result = Observable2.just(new EmptySessionResult(((DeactivateTagEvent) action).tag));
        } else {
            SourceType source;
            if (!(action instanceof IdleState3)) {
                if (action instanceof SelectLens) {
                    // With an external source, the session's external lens id wins over the
                    // action's own id; without such an id, a fallback tagged EXTERNAL is emitted.
                    if (session.externalSource) {
                        NonBlankString externalLensId = session.externalLensId;
                        if (externalLensId != null) {
                            SourceType external = SourceType.EXTERNAL;
                            LensSelectedResult selected = new LensSelectedResult(externalLensId, session.recentLenses, session.selectedLenses, session.lensItems, session.cameraSource instanceof FrontCameraSource ? CameraFacing.FRONT : CameraFacing.BACK, external);
                            return Observable2.just(selected);
                        }
                        return resolveAction(session, SourceType.EXTERNAL);
                    }
                    LensRegistry registry = session.removedLenses;
                    NonBlankString lensId = ((SelectLens) action).lensId;
                    Preconditions3.checkNotNullParameter(lensId, "lensId");
                    // A lens removed from the carousel is looked up by id in the primary registry
                    // keys first, then in the secondary ones.
                    InternalLens removedLens = CarouselOps.findById(registry.primary.keySet(), lensId);
                    if (removedLens == null) {
                        removedLens = CarouselOps.findById(registry.secondary.keySet(), lensId);
                    }
                    if (removedLens != null) {
                        // For a removed lens, its LensFeature component is passed to
                        // LensChecks.check before anything is emitted.
                        LensChecks.check(removedLens.components.get(ClassRefs.of(LensFeature.class)));
                    }
                    List selectedLenses = session.selectedLenses;
                    // If the requested id is among the recent or selected lenses, that lens is
                    // reported with the action's own source, before either flag is looked at.
                    if (CarouselOps.findById(CollectionHelper.plus((Iterable) session.recentLenses, (Collection) selectedLenses), ((SelectLens) session.action).lensId) != null) {
                        SelectLens selectLens = (SelectLens) session.action;
                        NonBlankString selectedId = selectLens.lensId;
                        SourceType selectedSource = selectLens.source;
                        LensSelectedResult selected = new LensSelectedResult(selectedId, session.recentLenses, session.selectedLenses, session.lensItems, session.cameraSource instanceof FrontCameraSource ? CameraFacing.FRONT : CameraFacing.BACK, selectedSource);
                        return Observable2.just(selected);
                    }
                    // Reached only for ids not shown in the carousel. With either favorites flag
                    // off, a removed lens is swapped for its registry entry and any other id
                    // yields no result. With both flags on, control goes to the fallback below.
                    if (!session.collectionEnabled || !session.favoritesEnabled) {
                        if (removedLens != null) {
                            LensRegistry removedRegistry = session.removedLenses;
                            NonBlankString removedId = ((SelectLens) session.action).lensId;
                            Preconditions3.checkNotNullParameter(removedId, "lensId");
                            // The order is reversed here: secondary is tried before primary, so a
                            // lens present in both registries resolves to its secondary entry.
                            InternalLens replacement = LensRegistry.lookup(removedId, removedRegistry.secondary);
                            if (replacement == null) {
                                replacement = LensRegistry.lookup(removedId, removedRegistry.primary);
                            }
                            if (replacement != null) {
                                NonBlankString replacementId = replacement.lensId;
                                SourceType external = SourceType.EXTERNAL;
                                LensSelectedResult selected = new LensSelectedResult(replacementId, session.recentLenses, session.selectedLenses, session.lensItems, session.cameraSource instanceof FrontCameraSource ? CameraFacing.FRONT : CameraFacing.BACK, external);
                                return Observable2.just(selected);
                            }
                            return resolveAction(session, SourceType.EXTERNAL);
                        }
                        return EmptyStream.INSTANCE;
                    }
                    source = ((SelectLens) session.action).source;
                } else if (action instanceof SelectFirstLens) {
                    // Example: recentLenses [A, B] gives a SelectFirstResult for A. An empty
                    // recent list with no lenses gives nothing, and an empty recent list with some
                    // lenses gives a fallback carrying the action's tag.
                    InternalLens first = (InternalLens) CollectionHelper.firstOrNull(session.recentLenses);
                    if (first != null) {
                        SelectFirstResult firstResult = new SelectFirstResult(first.lensId, session.recentLenses, session.selectedLenses, session.lensItems, session.cameraSource instanceof FrontCameraSource ? CameraFacing.FRONT : CameraFacing.BACK, ((SelectFirstLens) session.action).tag);
                        return Observable2.just(firstResult);
                    }
                    if (session.lenses.isEmpty()) {
                        return EmptyStream.INSTANCE;
                    }
                    source = ((SelectFirstLens) session.action).tag;
                } else {
                    if (!(action instanceof SelectCustomAction)) {
                        // A null action, as in the scan seed, yields no result; any other unlisted
                        // action type throws UnhandledCaseException.
                        if (action != null) {
                            throw new UnhandledCaseException();
                        }
                        return EmptyStream.INSTANCE;
                    }
                    List lensItems = session.lensItems;
                    boolean found = false;
                    // A List is always a Collection, so this only skips the scan when lensItems is
                    // empty. The loop stops at the first entry whose actionId equals the action's.
                    if (!(lensItems instanceof Collection) || !lensItems.isEmpty()) {
                        Iterator iterator = lensItems.iterator();
                        while (iterator.hasNext()) {
                            if (Preconditions3.areEqual(((LensEntry) iterator.next()).actionId, ((SelectCustomAction) session.action).actionId)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (found) {
                        SelectCustomAction customAction = (SelectCustomAction) session.action;
                        OffsetSessionResult customResult = new OffsetSessionResult(customAction.actionId, session.recentLenses, session.selectedLenses, session.lensItems, session.cameraSource instanceof FrontCameraSource ? CameraFacing.FRONT : CameraFacing.BACK, customAction.tag);
                        return Observable2.just(customResult);
                    }
                    source = ((SelectCustomAction) session.action).tag;
                }
            } else {
                source = ((IdleState3) action).tag;
            }
            result = resolveAction(session, source);
        }
        return result;
    }

    /**
     * Builds the fallback result, which carries the session's lists and camera facing but no lens
     * id, and wraps it in a one-item stream.
     */
    public static final JustObservable resolveAction(Session2 session, SourceType source) {
        FallbackLensResult fallback = new FallbackLensResult(session.recentLenses, session.selectedLenses, session.lensItems, session.cameraSource instanceof FrontCameraSource ? CameraFacing.FRONT : CameraFacing.BACK, source);
        return Observable2.just(fallback);
    }

    /**
     * For one (flip, lenses, transformer) triple, pairs each action with the latest values of the
     * two favorites flags and drops the actions isActionAllowed rejects. The rest become
     * CarouselUpdates, with the triple's values fixed by closure.
     */
    public static final BadgeState combineWithFavorites(Observable2 actions, CameraFlipCarouselUseCase useCase, ValueTriple triple) {
        Preconditions3.checkNotNullParameter(useCase, "");
        FlipEvent flipEvent = (FlipEvent) triple.first;
        ValuePair lensesAndActions = (ValuePair) triple.second;
        LensTransformer transformer = (LensTransformer) triple.third;
        List lenses = (List) lensesAndActions.first;
        List additionalActions = (List) lensesAndActions.second;
        Preconditions3.checkNotNullExpressionValue(actions, "replayingActions");
        Observable2 favoritesEnabled = useCase.favoritesInCarouselEnabled.toObservable();
        Preconditions3.checkNotNullExpressionValue(favoritesEnabled, "favoritesInCarouselEnabled.toObservable()");
        Observable2 collectionEnabled = useCase.favoritesInCarouselCollectionEnabled.toObservable();
        Preconditions3.checkNotNullExpressionValue(collectionEnabled, "favoritesInCarouselCollectionEnabled.toObservable()");
        return Observable2.combineLatest(actions, favoritesEnabled, collectionEnabled, CombineFunction.INSTANCE).filter((ItemPredicate) given0 -> {
            return isActionAllowed(lenses, (ValueTriple) given0);
        }).map(given0 -> toUpdate(flipEvent, lenses, transformer, additionalActions, (ValueTriple) given0));
    }

    /**
     * Rejects only a SelectLens that arrives while favorites are enabled and the lens list is
     * empty. Example: (SelectLens, true) with lenses [] is rejected, but the same action with
     * favorites false, or with lenses [A], passes. The collection flag is not consulted.
     */
    public static final boolean isActionAllowed(List lenses, ValueTriple triple) {
        CarouselAction action = (CarouselAction) triple.first;
        Boolean favoritesEnabled = (Boolean) triple.second;
        Preconditions3.checkNotNullExpressionValue(favoritesEnabled, "favoritesInCarouselEnabled");
        return !favoritesEnabled || !(action instanceof SelectLens) || !lenses.isEmpty();
    }

    /**
     * The two Boolean flags are checked for null before they are unboxed into the primitive
     * arguments CarouselUpdate takes.
     */
    public static final CarouselUpdate toUpdate(FlipEvent flipEvent, List lenses, LensTransformer transformer, List additionalActions, ValueTriple triple) {
        Preconditions3.checkNotNullParameter(transformer, "$transformer");
        CarouselAction action = (CarouselAction) triple.first;
        Boolean favoritesEnabled = (Boolean) triple.second;
        Boolean collectionEnabled = (Boolean) triple.third;
        Preconditions3.checkNotNullExpressionValue(flipEvent, "flipEvent");
        Preconditions3.checkNotNullExpressionValue(action, "action");
        Preconditions3.checkNotNullExpressionValue(lenses, "lenses");
        Preconditions3.checkNotNullExpressionValue(additionalActions, "additionalActions");
        Preconditions3.checkNotNullExpressionValue(favoritesEnabled, "favoritesInCarouselEnabled");
        boolean favoritesEnabledValue = favoritesEnabled;
        Preconditions3.checkNotNullExpressionValue(collectionEnabled, "favoritesInCarouselCollectionEnabled");
        boolean collectionEnabledValue = collectionEnabled;
        return new CarouselUpdate(flipEvent, action, lenses, transformer, additionalActions, favoritesEnabledValue, collectionEnabledValue);
    }

    public CameraFlipCarouselObservable(CameraFlipCarouselUseCase cameraFlipCarouselUseCase) {
        super(0);
        this.component = cameraFlipCarouselUseCase;
    }

    /**
     * Ignores the completion signals and returns the status-action stream, so repeats follow
     * status actions rather than completions of the query.
     */
    public static final BadgeState repeatTrigger(Observable2 trigger, Observable2 completions) {
        return trigger;
    }

    public static final CameraFacing cameraFacingOf(AbstractPresenter presenter) {
        return presenter.cameraFacing();
    }

    public static final boolean isLensAction(CarouselAction carouselAction) {
        return carouselAction instanceof DeactivateTagEvent;
    }

    public static final boolean isCarouselAction(CarouselAction carouselAction) {
        return carouselAction instanceof CarouselStatusAction;
    }
}

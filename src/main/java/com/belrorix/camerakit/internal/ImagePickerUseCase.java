/*
 * Turns a stream of lens contexts into a stream of image picker view states and, as a side effect,
 * pushes the chosen preset into the lens. get() derives three streams from the lens core: picker
 * states loaded from presets and kept to supported modes, a map from lens id to the FilterLensId
 * last picked, and on/off filter states. For each filter state, selectionUpdates joins the picker
 * source for that lens with the selection map into PresetSelection values. toViewState turns those
 * into UI states, and applySelection turns them into lens input.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.*;

public final class ImagePickerUseCase extends AbstractFunction implements Supplier {

    public final ImagePickerComponent component;
    /**
     * Emits Context2 values; each stream in get() is rebuilt from it through switchMap, so a new
     * context replaces the streams built from the previous one.
     */
    public final Observable2 lensCore;

    /**
     * Assumes a StateWrapper around a PickerState; any other type fails the casts with
     * ClassCastException.
     */
    public static final NonBlankString lensIdOf(ComponentState stateWrapper) {
        return ((PickerState) ((StateWrapper) stateWrapper).state).getLensId();
    }

    public static final BadgeState loadPickerState(ComponentState componentState) {
        StateWrapper stateWrapper = (StateWrapper) componentState;
        return stateWrapper.load("DefaultImagePickerUseCase").build((Observable2) Observable2.just(stateWrapper.state));
    }

    /**
     * obs1Share and obs2Share are each read twice. obs1Share feeds the lens-id tagging and every
     * selectionUpdates call; obs2Share feeds selectionUpdates and the final merge.
     */
    @Override
    public final Observable2 get() {
        Observable2 relay = this.component.relay;
        Intrinsics2.checkNotNullExpressionValue(relay, "relay");
        // EmptyAdapter2 events from the relay are passed to imageSourceUpdates as loadNextPage,
        // which forwards them into the subject for the picker mode.
        Observable2 ofType = relay.ofType(EmptyAdapter2.class);
        Observable2 obs1Share = this.lensCore.switchMap(
                lens -> pickerStates((Context2) lens)
        ).filter(state -> isSupportedPicker((ComponentState) state)).distinctUntilChanged().share();
        Observable2 selectRelay = this.component.relay;
        Intrinsics2.checkNotNullExpressionValue(selectRelay, "relay");
        // Pairs each SelectImageCommand with the latest lens id and folds the pairs with
        // addSelection, starting from an empty map. For example, picking F1 under lens A and then
        // F2 under lens B yields {A=F1}, then {A=F1, B=F2}.
        Observable2 obs2Share = selectRelay.ofType(SelectImageCommand.class)
                .withLatestFrom((BadgeState) obs1Share.map(state -> lensIdOf((ComponentState) state)), LatestCombiner.INSTANCE)
                .latest()
                .scan(EmptyHeaders.EMPTY, (selections, pair) -> addSelection((Map) selections, (Pair2) pair))
                .distinctUntilChanged().share();
        // Only TurnedOnFilterState and TurnedOffFilterState pass; selectionUpdates gives live
        // updates for the first and NO_UPDATES for the second.
        Observable2 images = this.lensCore.switchMap(
                lens -> filterEvents((Context2) lens)
        ).filter(vm -> isFilterState((AbstractHolder2) vm));
        ImagePickerComponent component2 = this.component;
        Observable2 lensCoreRef = this.lensCore;
        // Because of switchMap, each new filter state drops the selection stream built for the
        // previous one, so turning a filter off ends that lens's updates.
        return Observable2.merge(images.switchMap(
                vm -> selectionUpdates(obs1Share, obs2Share, ofType, component2, lensCoreRef, (AbstractHolder2) vm)
        ).latest(), ZipHelper.wrap(obs2Share)).cache();
    }

    /**
     * FullSelection becomes SelectedState and PartialSelection becomes IdleState, each with one
     * ImageDescriptor per option in order. The two error kinds become a MessageState with their
     * string resource, EmptySelection becomes EmptyTransition, and any other type throws
     * LensRuntimeException.
     */
    public static final ViewState toViewState(PresetSelection presetSelection) {
        Intrinsics2.checkNotNullExpressionValue(presetSelection, "it");
        Set set = PickerConstants.SUPPORTED_MODES;
        ViewState viewState;
        if (presetSelection instanceof FullSelection) {
            FullSelection fullSelection = (FullSelection) presetSelection;
            NonBlankString nonBlankString = fullSelection.id;
            FilterLensId filterLensId = fullSelection.selected.getLensId();
            Iterable iterable = fullSelection.options;
            ArrayList arrayList = new ArrayList<>(CollectionSizer.size(iterable));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                SelectionItem item = (SelectionItem) it.next();
                arrayList.add(
                        new ImageDescriptor(item.getLensId(), item.getMedia(), IdentityTransformation.INSTANCE)
                );
            }
            viewState = new SelectedState(nonBlankString, filterLensId, CollectionHelper.toList((Iterable) arrayList));
        } else if (presetSelection instanceof PartialSelection) {
            PartialSelection partialSelection = (PartialSelection) presetSelection;
            NonBlankString nonBlankString2 = partialSelection.id;
            FilterLensId filterLensId2 = partialSelection.selected.getLensId();
            Iterable iterable2 = partialSelection.options;
            ArrayList arrayList2 = new ArrayList<>(CollectionSizer.size(iterable2));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                SelectionItem item2 = (SelectionItem) it2.next();
                arrayList2.add(
                        new ImageDescriptor(item2.getLensId(), item2.getMedia(), IdentityTransformation.INSTANCE)
                );
            }
            viewState = new IdleState(nonBlankString2, filterLensId2, CollectionHelper.toList((Iterable) arrayList2));
        } else if (presetSelection instanceof NoPhotosError) {
            ((NoPhotosError) presetSelection).getClass();
            int image_picker_no_photos = R.string.image_picker_no_photos;
            viewState = new MessageState(null, image_picker_no_photos);
        } else if (presetSelection instanceof NoFacesError) {
            ((NoFacesError) presetSelection).getClass();
            int image_picker_no_faces = R.string.image_picker_no_faces;
            viewState = new MessageState(null, image_picker_no_faces);
        } else if (Intrinsics2.areEqual(presetSelection, EmptySelection.INSTANCE)) {
            viewState = EmptyTransition.INSTANCE;
        } else {
            throw new LensRuntimeException();
        }
        return viewState;
    }

    /**
     * Keeps a picker state only if its MediaPicker mode is in SUPPORTED_MODES, with the same cast
     * assumptions as lensIdOf.
     */
    public static final boolean isSupportedPicker(ComponentState stateWrapper) {
        return PickerConstants.SUPPORTED_MODES.contains(((MediaPicker) ((PickerState) ((StateWrapper) stateWrapper).state).getPicker()).mode);
    }

    /**
     * A TurnedOnFilterState whose FilterInfo passes PickerConstants.supports gets view states
     * merged with the work that applies each selection to the lens. Every other state, including
     * TurnedOffFilterState, gets NO_UPDATES.
     */
    public static final BadgeState selectionUpdates(Observable2 pickerStates, Observable2 imageSelections, Observable2 loadNextPage, ImagePickerComponent component, Observable2 lensCore, AbstractHolder2 vmstate) {
        Intrinsics2.checkNotNullParameter(loadNextPage, "$loadNextPage");
        Intrinsics2.checkNotNullParameter(component, "this$0");
        Intrinsics2.checkNotNullParameter(lensCore, "$lensCore");
        if (vmstate instanceof TurnedOnFilterState) {
            TurnedOnFilterState turnedOn = (TurnedOnFilterState) vmstate;
            if (PickerConstants.supports(turnedOn.filterInfo)) {
                FilterInfo filterInfo = turnedOn.filterInfo;
                NonBlankString lensId = filterInfo.lensId;
                Map presets;
                // Presets are indexed by presetId in list order. If a presetId repeats,
                // LinkedHashMap keeps its first position but holds the later preset. Without
                // presets, the shared EMPTY map is used.
                if (filterInfo.hasPresets) {
                    List list = filterInfo.presets;
                    Intrinsics2.checkNotNullParameter(list, "$this$asSequence");
                    ListSequence listSequence = new ListSequence(list);
                    SequenceView sequenceView = new SequenceView(listSequence);
                    presets = new LinkedHashMap<>();
                    SequenceIterator iterator = new SequenceIterator(sequenceView);
                    while (iterator.source.hasNext()) {
                        Object next = iterator.next();
                        presets.put(((LensSelection) next).presetId, next);
                    }
                } else {
                    presets = EmptyHeaders.EMPTY;
                }
                Map presetMap = presets;
                // Only picker states for this filter's lens pass; each is expanded through
                // loadPickerState and turned into a source by imageSourceUpdates.
                Observable2 sources = pickerStates.filter(state -> isForLens(lensId, (ComponentState) state))
                        .switchMap(state -> loadPickerState((ComponentState) state))
                        .switchMap(state -> imageSourceUpdates(filterInfo, presetMap, loadNextPage, component, (PickerState) state));
                Intrinsics2.checkNotNullExpressionValue(imageSelections, "imageSelectionsStream");
                // Nothing is emitted until both a source and a selection map have arrived; after
                // that, a change in either yields a new PresetSelection, which is read twice
                // below.
                Observable2 selections = Observable2.combineLatest(sources, imageSelections, PairCombiner.INSTANCE)
                        .map(pair -> toPresetSelection(presetMap, (Pair2) pair)).cache();
                // Each selection is reduced to its item and applied to the lens. The returned
                // stream merges this with the view states, so both chains are subscribed together.
                CompletableResult applied = selections.map(selection -> selectedItem((PresetSelection) selection)).latest()
                        .flatMapCompletable(item -> applySelection(lensCore, (SelectionItem) item));
                return selections.map(selection -> toViewState((PresetSelection) selection)).mergeWith(applied);
            }
        }
        return PickerConstants.NO_UPDATES;
    }

    /**
     * Returns a new map rather than changing the old one, so values already emitted by scan stay
     * as they were. An empty map becomes a one-entry map. Otherwise, entries are copied in order
     * and this lens id's entry is added or replaced; e.g. {A=F1} with (A, F3) gives {A=F3}.
     */
    public static final Map addSelection(Map map, Pair2 pair) {
        Map singleton;
        SelectImageCommand command = (SelectImageCommand) pair.first;
        NonBlankString nonBlankString = (NonBlankString) pair.second;
        Intrinsics2.checkNotNullExpressionValue(map, "selections");
        FilterLensId identifier = command.identifier;
        Pair2 entry = new Pair2(nonBlankString, identifier);
        if (map.isEmpty()) {
            singleton = MapHelper.singleton(entry);
        } else {
            AbstractMap linkedHashMap = new LinkedHashMap(map);
            linkedHashMap.put(nonBlankString, identifier);
            singleton = linkedHashMap;
        }
        return singleton;
    }

    /**
     * Enabled or selectable states whose filter supports external images start with EmptySource
     * when there are no presets, or PresetSource otherwise, then follow the image stream for their
     * mode. Without that support they give one PresetSource. DisabledState gives one EmptySource,
     * and any other state throws LensRuntimeException.
     */
    public static final BadgeState imageSourceUpdates(FilterInfo filterInfo, Map presets, Observable2 loadNextPage, ImagePickerComponent component, PickerState state) {
        Intrinsics2.checkNotNullParameter(filterInfo, "$filterInfo");
        Intrinsics2.checkNotNullParameter(presets, "$presets");
        Intrinsics2.checkNotNullParameter(loadNextPage, "$loadNextPage");
        Intrinsics2.checkNotNullParameter(component, "this$0");
        AbstractLensSource3 source;
        if (state instanceof EnabledState ? true : state instanceof SelectableState) {
            if (filterInfo.supportsExternalImage) {
                AbstractLensSource3 initial;
                if (presets.isEmpty()) {
                    initial = new EmptySource(state.getLensId());
                } else {
                    initial = new PresetSource(state.getLensId());
                }
                PickerMode mode = ((MediaPicker) state.getPicker()).mode;
                Disposable2 subscription;
                Observable2 pickerImages;
                // Each mode forwards loadNextPage events into its own subject on component and
                // reads the matching state holder. The forwarding Disposable2 is passed along with
                // the stream. A mode not listed throws IllegalStateException.
                switch (mode) {
                    case IMAGES: {
                        PublishSubject3 imagesSubject = component.imagesSubject;
                        Disposable2 disposable = loadNextPage.subscribe(value -> {
                            imagesSubject.onNext(value);
                        });
                        return ((Observable2) component.imagesState.getValue()).map(theme -> toImageSource(state, (Theme) theme))
                                .startWith(initial).mergeWithSource(ZipHelper.wrap(disposable));
                    }
                    case IMAGES_WITH_FACES: {
                        PublishSubject3 facesSubject = component.facesSubject;
                        subscription = loadNextPage.subscribe(value -> {
                            facesSubject.onNext(value);
                        });
                        pickerImages = (Observable2) component.facesState.getValue();
                        break;
                    }
                    case IMAGES_WITH_MULTIPLE_FACES: {
                        PublishSubject3 multipleFacesSubject = component.multipleFacesSubject;
                        subscription = loadNextPage.subscribe(value -> {
                            multipleFacesSubject.onNext(value);
                        });
                        pickerImages = (Observable2) component.multipleFacesState.getValue();
                        break;
                    }
                    default:
                        throw new IllegalStateException(Intrinsics2.stringPlus(mode, "Unexpected mode "));
                }
                return ImagePickerComponent.filterState(subscription, pickerImages, state, initial);
            }
            source = new PresetSource(state.getLensId());
        } else {
            if (!(state instanceof DisabledState)) {
                throw new LensRuntimeException();
            }
            source = new EmptySource(state.getLensId());
        }
        return Observable2.just(source);
    }

    /**
     * EmptySource becomes EmptySelection; PresetSource is resolved against the selection map by
     * selectPreset; any other source throws LensRuntimeException.
     */
    public static final PresetSelection toPresetSelection(Map presets, Pair2 pair) {
        Intrinsics2.checkNotNullParameter(presets, "$presets");
        AbstractLensSource3 y = (AbstractLensSource3) pair.first;
        Map selections = (Map) pair.second;
        PresetSelection selection;
        if (y instanceof EmptySource) {
            selection = EmptySelection.INSTANCE;
        } else {
            if (!(y instanceof PresetSource)) {
                throw new LensRuntimeException();
            }
            selection = selectPreset(selections, y.getLensId(), false, presets);
        }
        return selection;
    }

    /**
     * Looks up the preset under the FilterLensId recorded for this lens, or under EmptyLensId when
     * none is recorded. If that misses, it takes the first preset in map order, and if the map is
     * empty, NoLensSelection. For example, with presets {p1=X, p2=Y}, selections {lens=p2} give Y,
     * and a missing key gives X.
     */
    public static final SelectedPreset selectPreset(Map map, NonBlankString lensId, boolean full, Map presets) {
        Intrinsics2.checkNotNullExpressionValue(map, "selections");
        Object selected = map.get(lensId);
        Object item = presets.get((FilterLensId) (selected == null ? EmptyLensId.INSTANCE : selected));
        if (item == null) {
            Iterable iterable = presets.values();
            Intrinsics2.checkNotNullParameter(iterable, "$this$firstOrNull");
            Object first;
            if (iterable instanceof List) {
                List list = (List) iterable;
                if (!list.isEmpty()) {
                    first = list.get(0);
                } else {
                    first = null;
                }
            } else {
                Iterator it = iterable.iterator();
                if (it.hasNext()) {
                    first = it.next();
                } else {
                    first = null;
                }
            }
            item = (SelectionItem) first;
            if (item == null) {
                item = NoLensSelection.INSTANCE;
            }
        }
        SelectionItem selectionItem = (SelectionItem) item;
        return full ? new FullSelection(lensId, selectionItem, presets.values()) : new PartialSelection(lensId, selectionItem, presets.values());
    }

    /**
     * A LensSelection becomes a LensInputState for its lensId, processed against the lens.
     * NoLensSelection gives EmptyCompletable, so nothing is sent. Any other item throws
     * LensRuntimeException.
     */
    public static final CompletableSource applySelection(Observable2 observable2, SelectionItem selectionItem) {
        Intrinsics2.checkNotNullParameter(observable2, "$lensCore");
        Intrinsics2.checkNotNullExpressionValue(selectionItem, "selected");
        Set set = PickerConstants.SUPPORTED_MODES;
        boolean isLens = selectionItem instanceof LensSelection;
        CompletableBase f0 = null;
        LensStateBase lensStateBaseLensInputState;
        if (isLens) {
            lensStateBaseLensInputState = new LensInputState(((LensSelection) selectionItem).lensId);
        } else {
            if (!Intrinsics2.areEqual(selectionItem, NoLensSelection.INSTANCE)) {
                throw new LensRuntimeException();
            }
            lensStateBaseLensInputState = null;
        }
        if (lensStateBaseLensInputState != null) {
            LensStateBase lensStateBase = lensStateBaseLensInputState;
            // take(1L) limits this to the lens context current when the selection is applied, so
            // later contexts do not get the input again.
            LensCallResult xf1 = observable2.take(1L).switchMapSingle(lens -> applyInput(lensStateBase, (Context2) lens));
            f0 = new CompletableFromObservable(xf1);
        }
        return f0 == null ? EmptyCompletable.INSTANCE : f0;
    }

    public static final boolean isForLens(NonBlankString nonBlankString, ComponentState stateWrapper) {
        Intrinsics2.checkNotNullParameter(nonBlankString, "$lensId");
        PickerState pickerState = (PickerState) ((StateWrapper) stateWrapper).state;
        Set set = PickerConstants.SUPPORTED_MODES;
        return Intrinsics2.areEqual(pickerState.getLensId(), nonBlankString);
    }

    public ImagePickerUseCase(ImagePickerComponent imagePickerComponent, Observable2 observable2) {
        super(0);
        this.component = imagePickerComponent;
        this.lensCore = observable2;
    }

    public static final BadgeState pickerStates(Context2 context2) {
        return context2.getPresets().load().map(PresetMappers.TO_STATE);
    }

    /**
     * EmptySelection maps to NoLensSelection, which applySelection treats as nothing to apply. A
     * SelectedPreset gives its own item, and anything else throws LensRuntimeException.
     */
    public static final SelectionItem selectedItem(PresetSelection presetSelection) {
        SelectionItem item;
        if (Intrinsics2.areEqual(presetSelection, EmptySelection.INSTANCE)) {
            item = NoLensSelection.INSTANCE;
        } else {
            if (!(presetSelection instanceof SelectedPreset)) {
                throw new LensRuntimeException();
            }
            item = ((SelectedPreset) presetSelection).getItem();
        }
        return item;
    }

    public static final ResultSource applyInput(LensStateBase input, Context2 context2) {
        Intrinsics2.checkNotNullParameter(input, "$input");
        return context2.getLensInput().getProcessor().process(input);
    }

    public static final AbstractLensSource3 toImageSource(PickerState state, Theme theme) {
        throw null;
    }

    public static final boolean isFilterState(AbstractHolder2 vmstate) {
        return (vmstate instanceof TurnedOnFilterState) || (vmstate instanceof TurnedOffFilterState);
    }

    public static final BadgeState filterEvents(Context2 context2) {
        return context2.getImages().observe();
    }
}

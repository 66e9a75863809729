/*
 * Connects a lens carousel view to a reactive state stream. View events flow out through getState,
 * and result models flow back in through accept, which stores each one and pushes a mapped model
 * to the view. The state stream is made by wrapping createStateStream in defer and then share.
 * Close-button and item-selected events become actions directly, while each pairing of a selection
 * with a visible-items list becomes a CarouselSelection, and a repeat with the same ids is
 * dropped. Item-selected events are acted on only while the stored model is a LensModel.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import unnamed.*;

public final class CarouselController implements Controller {

    public final LensesComponent.Carousel.View view;
    public final LazyObservable state;

    /**
     * Starts as EmptyResult. It is volatile so that a model stored by accept is visible to the
     * event handlers that read it.
     */
    public volatile ResultWrapper model = EmptyResult.INSTANCE;

    public CarouselController(LensesComponent.Carousel.View view) {
        this.view = view;
        state = Observable2.defer(() -> createStateStream(this)).share();
    }

    @Override
    public final Observable2 getState() {
        return state;
    }

    @Override
    public final void accept(Object o) {
        ResultWrapper model = (ResultWrapper) o;
        this.model = model;
        view.accept(CarouselMappers.toModel(model));
    }

    public static final BadgeState createStateStream(final CarouselController controller) {
        // All view events go through one emitter wired up by bindObservers. The emitter is shared,
        // so the filtered branch and the update branch below read the same events.
        final Observable2 events = Observable2.create(emitter -> {
            bindObservers(controller, emitter);
        }).share();

        // Combines ItemSelected events with VisibleItemsChanged events seeded with an
        // EmptyFaceList value, so a selection can produce an update before the view reports any
        // visible items. Each pair is switched into createUpdates, and isSameState drops
        // consecutive selections with matching ids.
        DistinctObservable updates = ZipHelper.combine(
                events.ofType(LensesComponent.Carousel.View.Event.ItemSelected.class),
                events.ofType(LensesComponent.Carousel.View.Event.VisibleItemsChanged.class)
                        .startWith(new LensesComponent.Carousel.View.Event.VisibleItemsChanged(EmptyFaceList.INSTANCE)))
                .switchMap(pair -> createUpdates(controller, (Pair2) pair))
                .distinctUntilChanged((ObjectEquivalence) (first, second) ->
                        isSameState((CarouselSelection) first, (CarouselSelection) second));

        // VisibleItemsChanged is kept out of this branch because it only feeds the update branch.
        // ItemSelected passes only when the model is a LensModel, because handleEvent casts the
        // model to that type.
        return Observable2.merge(
                events
                        .filter(event -> isNotVisibleItemsChanged((LensesComponent.Carousel.View.Event) event)
                                && (controller.model instanceof LensModel || !(event instanceof LensesComponent.Carousel.View.Event.ItemSelected)))
                        .map(event -> handleEvent(controller, (LensesComponent.Carousel.View.Event) event)),
                updates);
    }

    // Two selections are the same when the selected item and all visible items have equal ids.
    public static final boolean isSameState(CarouselSelection first, CarouselSelection second) {
        boolean sameSelected = Intrinsics2.areEqual(first.selected.getId(), second.selected.getId());
        if (sameSelected) {
            List<LensItemBase> firstVisibleItems = first.visibleItems;
            List<LensItemBase> secondVisibleItems = second.visibleItems;

            Iterator<LensItemBase> firstIterator = firstVisibleItems.iterator();
            Iterator<LensItemBase> secondIterator = secondVisibleItems.iterator();
            boolean sameItems = true;
            // Walks both lists in step. Ids [a, b] against [a, b] run out together and match. [a,
            // b] against [a] fails when the second list ends first. [a, b] against [a, c] fails on
            // the second pair.
            while (true) {
                if (!firstIterator.hasNext()) {
                    if (!secondIterator.hasNext()) {
                        break;
                    }
                    sameItems = false;
                    break;
                } else if (secondIterator.hasNext()) {
                    LensItemBase firstNextItem = firstIterator.next();
                    LensItemBase secondNextItem = secondIterator.next();
                    if (!Intrinsics2.areEqual(firstNextItem.getId(), secondNextItem.getId())) {
                        sameItems = false;
                        break;
                    }
                } else {
                    sameItems = false;
                    break;
                }
            }
            if (sameItems) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isNotVisibleItemsChanged(LensesComponent.Carousel.View.Event event) {
        return !(event instanceof LensesComponent.Carousel.View.Event.VisibleItemsChanged);
    }

    public static final CarouselAction handleEvent(CarouselController controller, LensesComponent.Carousel.View.Event event) {
        CarouselAction action;
        if (event instanceof LensesComponent.Carousel.View.Event.CloseButtonClicked) {
            action = NoChangeAction.INSTANCE;
        } else if (event instanceof LensesComponent.Carousel.View.Event.ItemSelected) {
            // The cast holds because the filter in createStateStream lets ItemSelected through
            // only while the model is a LensModel.
            LensModel lensModel = (LensModel) controller.model;
            LensItemBase item = CarouselMappers.findItem(lensModel, ((LensesComponent.Carousel.View.Event.ItemSelected) event).a());
            action = new SelectAction(lensModel.getItems().indexOf(item), item);
        } else {
            // VisibleItemsChanged is filtered out before this call, so any event type other than
            // the two above ends here.
            throw new IllegalStateException("Unexpected carousel event " + event + '.');
        }
        return action;
    }

    public static final BadgeState createUpdates(CarouselController controller, Pair2 pair) {
        Observable2 updates;
        LensesComponent.Carousel.View.Event.ItemSelected itemSelectedEvent = (LensesComponent.Carousel.View.Event.ItemSelected) pair.getFirst();
        LensesComponent.Carousel.View.Event.VisibleItemsChanged visibleItemsChangedEvent = (LensesComponent.Carousel.View.Event.VisibleItemsChanged) pair.getSecond();

        ResultWrapper model = controller.model;
        // Without a LensModel there is nothing to look items up in, so this pair yields no
        // selection.
        if (!(model instanceof LensModel)) {
            updates = EmptyStream.INSTANCE;
        } else {
            LensModel lensModel = (LensModel) model;
            LensItemBase selected = CarouselMappers.findItem(lensModel, itemSelectedEvent.a());
            List<LensesComponent.Carousel.View.Item> visibleItems = visibleItemsChangedEvent.a();
            List<LensItemBase> items;

            // Each visible view item is mapped to its model item. An empty list leaves items null,
            // so the next step substitutes a one-element list holding only the selected item.
            if (!visibleItems.isEmpty()) {
                items = new ArrayList<>(CollectionSizer.sizeOrDefault(visibleItems));
                Iterator<LensesComponent.Carousel.View.Item> iterator = visibleItems.iterator();
                while (iterator.hasNext()) {
                    items.add(CarouselMappers.findItem(lensModel, iterator.next()));
                }
            } else {
                items = null;
            }

            if (items == null) {
                items = CarouselUseCaseRegistry.listOf(selected);
            }
            updates = Observable2.just(new CarouselSelection(selected, items, lensModel.getItems()));
        }
        return updates;
    }

    public static final void bindObservers(CarouselController controller, EventSink emitter) {
        // The handle returned by observing the view is wrapped as a disposable and stored on the
        // emitter.
        ActionDisposable disposable =
                NoOpCloseable.toDisposable(
                        controller.view.observe(event -> {
                            dispatchEvent(emitter, event);
                        }));
        ((ObservableSource2) emitter).setDisposable(disposable);
    }

    public static final void dispatchEvent(EventSink emitter, LensesComponent.Carousel.View.Event event) {
        ((ObservableSource2) emitter).onNext(event);
    }
}

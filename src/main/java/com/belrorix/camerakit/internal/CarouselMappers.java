/*
 * Converts the lens model into carousel view models. A result becomes a hidden or a visible
 * carousel, and each lens item becomes an idle placeholder or a clickable lens entry. A loading
 * status becomes one of three loading states, and findItem maps a selected view item back to its
 * model item. An unknown subtype in any mapping raises an exception instead of being dropped.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import unnamed.*;

/** Lenses to Carousel mappers */
public abstract class CarouselMappers {
    /** Map from Lenses model to Carousel view model */
    public static final LensesComponent.Carousel.View.Model toModel(final ResultWrapper result) {
        if (result instanceof EmptyResult) {
            return LensesComponent.Carousel.View.Model.Hidden.a;

        } else if (result instanceof LensModel) {
            LensModel visibleModel = (LensModel) result;
            Iterable items = (Iterable) visibleModel.getItems();
            // The list is presized from the item count and filled in model order with one view
            // item per model item, so its indices line up with the active index passed below.
            Collection destination = (Collection) (new ArrayList(CollectionSizer.collectionSizeOrDefault(items)));

            for (Object element : items) {
                LensItemBase item = (LensItemBase) element;
                LensesComponent.Carousel.View.Item viewItem;
                if (item instanceof PlaceholderItem) {
                    viewItem = LensesComponent.Carousel.View.Item.Idle.a;
                } else if (item instanceof LensItem) {
                    String id = item.getId().toString();
                    AbstractMessageBuilder icon = ((LensItem) item).getIcon();
                    String iconValue;
                    // Only an icon of type LensIdValue yields an icon string; any other icon
                    // leaves the view item with a null icon.
                    if (icon instanceof LensIdValue) {
                        iconValue = ((LensIdValue) icon).getValue();
                    } else {
                        iconValue = null;
                    }

                    String name = item.getName();
                    CarouselItemAction action = new CarouselItemAction(item);

                    viewItem = new CarouselLensItem(id, iconValue, name, action);
                } else {

                    // Item types other than placeholders and lens items fail here with a message
                    // naming the item's simple class name, e.g. a subtype Foo is reported as
                    // "Model of type Foo ...".
                    StringBuilder b = StringBuilders.newBuilder("Model of type ");
                    b.append(item.getClass().getSimpleName());
                    b.append(" should not be used in CameraKit.");
                    throw new IllegalStateException(b.toString());
                }


                destination.add(viewItem);
            }

            List itemList = (List) destination;
            LensesComponent.Carousel.View.Model model = new LensesComponent.Carousel.View.Model.Visible(itemList, visibleModel.getActiveIndex(), visibleModel.isActivated());
            return model;
        } else {
            throw new LensRuntimeException();
        }
    }

    /** Map from loading status to Carousel item loading state */
    public static final LensesComponent.Carousel.View.Item.LoadingState toLoadingState(final LoadingStatus value) {
        LensesComponent.Carousel.View.Item.LoadingState loadingState;
        // Both an EmptyInstance status and the NoOpState2 singleton map to Idle.
        if (value instanceof EmptyInstance ? true : Intrinsics2.areEqual(value, NoOpState2.INSTANCE)) {
            loadingState = LensesComponent.Carousel.View.Item.LoadingState.Idle.a;
        } else if (value instanceof LoadingInProgress) {
            loadingState = LensesComponent.Carousel.View.Item.LoadingState.InProgress.a;
        } else {
            if (!(value instanceof LoadingDone)) {
                throw new LensRuntimeException();
            }

            loadingState = LensesComponent.Carousel.View.Item.LoadingState.Done.a;
        }

        return loadingState;
    }

    public static final LensItemBase findItem(LensModel model, LensesComponent.Carousel.View.Item selected) {
        LensItemBase result = null;
        for (Object element : model.getItems()) {
            LensItemBase item = (LensItemBase) element;
            // A lens item matches when its formatted id equals the view item's id, and a
            // placeholder matches any Idle view item; the first match in model order wins, and no
            // match throws.
            if (Intrinsics2.areEqual(LensIds.format(item.getId()), selected.getId())
                    || item instanceof PlaceholderItem && selected instanceof LensesComponent.Carousel.View.Item.Idle) {
                result = item;
                break;
            }
        }

        if (result == null) {
            throw new IllegalStateException("Selected item with id=" + selected.getId() + " does not exist in lenses carousel.");
        }
        return result;
    }
}

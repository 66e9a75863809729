/*
 * Lets a consumer adjust each lens carousel item and returns the lenses it keeps. Every internal
 * lens is first converted to public Lens info, because each item is handed the whole converted
 * list along with its own entry. For each enabled item, the reporter stores its content
 * description. The internal lens is copied only when the consumer changed its side or index, and
 * disabled items are dropped.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import unnamed.*;

public final class LensesMapper implements LensListTransform {

    public final Consumer consumer;
    public final BiFunction2 reporter;

    public LensesMapper(Consumer consumer, ContentDescriptionStore reporter) {
        this.consumer = consumer;
        this.reporter = reporter;
    }

    @Override
    public final Object mapLenses(Object internalLenses) {
        List origins = (List) internalLenses;
        Preconditions3.checkParameterNotNull(origins, "internalLenses");
        List result = origins;
        // An empty input is returned as it is, and the consumer is never called.
        if (!origins.isEmpty()) {
            ArrayList lenses = new ArrayList<>(CollectionSizes.sizeOrDefault((Iterable) origins));
            for (Iterator lensIterator = origins.iterator(); lensIterator.hasNext(); ) {
                lenses.add(LensConverter.toLensInfo((InternalLens) lensIterator.next()));
            }

            ArrayList transformed = new ArrayList<>();
            int index = 0;
            Iterator optionIterator = origins.iterator();

            while (optionIterator.hasNext()) {
                Object item = optionIterator.next();
                // nextIndex is saved before index may be replaced by the carousel index, so list
                // positions keep counting in order.
                int nextIndex = index + 1;
                InternalLens it = null;
                // A negative counter means the position count has passed the int range, and the
                // helper is called to report it.
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }

                InternalLens option = (InternalLens) item;
                LensesComponent.Lens lens = (LensesComponent.Lens) lenses.get(index);
                String name = lens.getName();
                String contentDescription;
                // A lens with no name, or whose combined text is null, gets an empty description;
                // otherwise concat joins " Lens" and the name.
                if (name == null || (contentDescription = Preconditions3.concat(" Lens", name)) == null) {
                    contentDescription = "";
                }
                LensesComponent.Carousel.Side side = option.isOnLeft() ? LensesComponent.Carousel.Side.LEFT
                        : LensesComponent.Carousel.Side.RIGHT;
                // A lens with its own carousel position overrides the list position
                if (option.getCarouselIndex() != -1) {
                    // Example: the third item (index 2) with carousel index 7 is offered at
                    // position 7, while the next item still uses list position 3.
                    index = option.getCarouselIndex();
                }
                CarouselItemOptions itemOptions = new CarouselItemOptions(lens, lenses, contentDescription, side, index);
                this.consumer.accept(itemOptions);
                if (itemOptions.getEnabled()) {
                    this.reporter.putDescription(lens.getId(), itemOptions.getContentDescription());
                    // A changed index is clamped to at least -1, so -5 becomes -1; an unchanged
                    // side or index keeps the original lens's value.
                    it = (itemOptions.hasSideChanged() || itemOptions.hasIndexChanged())
                            ? InternalLens.copy(option, null, null, null,
                                    itemOptions.hasSideChanged() ? itemOptions.getSide() == LensesComponent.Carousel.Side.LEFT : option.isOnLeft(),
                                    itemOptions.hasIndexChanged() ? Math.max(-1, itemOptions.getIndex()) : option.getCarouselIndex(), 32497663)
                            : option;
                }

                // it stays null for disabled items, so they are left out of the result.
                if (it != null) {
                    transformed.add(it);
                }
                index = nextIndex;
            }

            result = transformed;
        }

        return result;
    }
}

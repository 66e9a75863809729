/*
 * Two-argument function that turns a ScanResult and a pair of toggle flags into a carousel state.
 * For a LensSessionResult it maps the carousel and group lenses through a ToggleMapper, merges
 * each with the enabled or disabled entries, and concatenates the group items, an optional
 * placeholder and the carousel items. It then picks a selected index and wraps the items in a
 * LensModel. Any other result, and an empty item list, yield EmptyResult.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import unnamed.*;

public final class ScanResultMapper extends AbstractFunction implements BiFunction2 {

    public final LensListMerger helper;

    public ScanResultMapper(LensListMerger r) {
        super(2);
        helper = r;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ScanResult scanResult = (ScanResult) o;
        Pair2 toggles = (Pair2) o1;
        // toggles.first is the previous flag and second the current; a change between them forces
        // a reset below. Both are unboxed, so they must be non-null Booleans.
        boolean previousToggle = (Boolean) toggles.first;
        boolean currentToggle = (Boolean) toggles.second;
        LensListMerger merger = this.helper;
        Intrinsics2.checkNotNull(scanResult, "scanResult");
        boolean toggled = previousToggle != currentToggle;

        CarouselResult result = scanResult.result;
        boolean forced = scanResult.forced;
        CarouselState state;
        if (result instanceof LensSessionResult) {
            LensSessionResult session = (LensSessionResult) result;
            Iterable carouselLenses = session.getCarouselLenses();
            Iterable groupLenses = session.getGroupLenses();
            Iterable entries = session.getEntries();
            LensId lensId = scanResult.lensId;
            String message = Intrinsics2.concat("", "LOOK:");
            TraceLogger.INSTANCE.log(message);

            List items;
            try {
                // A single PlaceholderItem is added only when the current toggle is false; when it
                // is true, EmptyFaceList.INSTANCE is used instead.
                List placeholders = !currentToggle
                        ? CarouselUseCaseRegistry.singletonList(new PlaceholderItem(true, 1))
                        : EmptyFaceList.INSTANCE;
                ToggleMapper toggleMapper = new ToggleMapper(merger, lensId);
                // Enabled entries are merged with the carousel lenses, the others with the group lenses.
                ArrayList enabledEntries = new ArrayList<>();
                ArrayList disabledEntries = new ArrayList<>();
                for (Object entry : entries) {
                    if (((LensEntry) entry).config.enabled) {
                        enabledEntries.add(entry);
                        continue;
                    }
                    disabledEntries.add(entry);
                }
                // invoke(TRUE) yields the mapper for carousel lenses, and the invoke(FALSE) call
                // below yields the one for group lenses.
                Callback2 carouselMapper = (Callback2) toggleMapper.invoke(Boolean.TRUE);
                ArrayList mappedCarousel = new ArrayList<>(MenuController.sizeOrDefault(carouselLenses));
                for (Object lens : carouselLenses) {
                    mappedCarousel.add(carouselMapper.invoke(lens));
                }
                List carouselItems = LensListMerger.merge(mappedCarousel, enabledEntries);

                Callback2 groupMapper = (Callback2) toggleMapper.invoke(Boolean.FALSE);
                ArrayList mappedGroup = new ArrayList<>(MenuController.sizeOrDefault(groupLenses));
                for (Object lens : groupLenses) {
                    mappedGroup.add(groupMapper.invoke(lens));
                }
                // Final order is merged group items, then placeholders, then carousel items. For
                // example, two group items, one placeholder and three carousel items give six
                // items with the placeholder at index 2.
                items = CollectionHelper.plus((Iterable) LensListMerger.merge(mappedGroup, disabledEntries),
                        (Collection) CollectionHelper.plus((Iterable) placeholders, (Collection) carouselItems));
            } catch (Throwable e) {
                throw e;
            }

            if (items.isEmpty()) {
                state = EmptyResult.INSTANCE;
            } else {
                int selectedIndex;
                // Indexed and offset sessions both locate their own lens id within items through
                // IndexFinder.
                if (session instanceof IndexedSessionResult) {
                    selectedIndex = IndexFinder.findIndex(((IndexedSessionResult) result).getLensId(), items);
                } else if (!(session instanceof OffsetSessionResult)) {
                    // Otherwise select the first placeholder, or the first item if there is none.
                    Object placeholder = null;
                    for (Object item : items) {
                        if (item instanceof PlaceholderItem) {
                            placeholder = item;
                            break;
                        }
                    }
                    if (placeholder != null) {
                        int indexOf = items.indexOf(placeholder);
                        // A -1 from indexOf falls back to index 0.
                        selectedIndex = indexOf != -1 ? indexOf : 0;
                    } else {
                        selectedIndex = 0;
                    }
                } else {
                    selectedIndex = IndexFinder.findIndex(((OffsetSessionResult) result).lensId, items);
                }

                // A reset is requested when the scan was forced, the toggle changed, the merger
                // demands it, or the result came from an external source.
                boolean reset = forced || toggled || merger.forceReset
                        || result.getSource() == CarouselSource.EXTERNAL;
                List lenses = session.getLenses();
                // Stays true only if no InternalLens in session.getLenses() reports active info;
                // an empty lens list leaves it true.
                boolean noneActive = true;
                for (Object lens : lenses) {
                    if (((InternalLens) lens).info.isActive()) {
                        noneActive = false;
                        break;
                    }
                }
                LensModel model = new LensModel(items, reset, noneActive, 205);
                // Any negative or too-large selected index is replaced with 0 before the model is
                // copied.
                state = LensModel.copy(model, null,
                        selectedIndex < model.lenses.size() && selectedIndex >= 0 ? selectedIndex : 0,
                        false, null, 251);
            }
        } else {
            boolean empty = result instanceof EmptySessionResult;
            state = EmptyResult.INSTANCE;
        }

        return state;
    }
}

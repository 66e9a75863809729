/*
 * Answers whether the repository's selection holds the input item, with a blocking path and a
 * signal-based path. Both paths build a request key with CarouselUseCaseRegistry.a from an
 * ItemQuery of the input and pass it to repository.selectionUpdater. The same scan then looks for
 * an item whose a field matches the input's. execute takes a list at once through
 * selectionUpdater.a, while hasMatchingItem gets a Signal from selectionUpdater.c and maps its
 * list with containsMatch.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import unnamed.*;

/**
 * A {@link Flow} that checks whether the repository holds an item with the same key as the input.
 */
public final class ContainsItemUseCase implements Flow {
    public final LensSelectionRepository repository;
    public ContainsItemUseCase(LensSelectionRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Signal toSingle(Object input) {
        return hasMatchingItem((SelectableItem) input);
    }

    @Override
    public final Observable2 toObservable(Object input) {
        // The observable form is derived from the same Signal that toSingle returns.
        Observable2 observable = hasMatchingItem((SelectableItem) input).f();
        Intrinsics2.b(observable, "toSingle(input).toObservable()");
        return observable;
    }

    @Override
    public final Observable2 timeout(long j, TimeUnit timeUnit) {
        Intrinsics2.c(timeUnit, "timeUnit");
        // Neither j nor timeUnit affects the result; every call returns the shared
        // EmptyObservables.b.
        return EmptyObservables.b;
    }

    @Override
    public final Object executeFilter(FilterInput bb) {
        // bb must actually be a SelectableItem, or the cast throws ClassCastException.
        return (Boolean) execute((Object) (SelectableItem) (Object) bb);
    }

    @Override
    public final Object execute(Object obj) {
        SelectableItem input = (SelectableItem) obj;
        Intrinsics2.c(input, "input");
        // The result of selectionUpdater.a must be an ArrayList for this cast to succeed.
        ArrayList arrayList = (ArrayList) repository.selectionUpdater.a(CarouselUseCaseRegistry.a(new ItemQuery(input)));
        boolean z = false;
        // An empty list gives false. Otherwise the scan stops at the first hit, so keys [x, y]
        // with input key y return true on the second item.
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (Intrinsics2.a((Object) ((SelectableItem) it.next()).a, (Object) input.a)) {
                    z = true;
                    break;
                }
            }
        }
        return Boolean.valueOf(z);
    }

    public final Signal hasMatchingItem(SelectableItem input) {
        Intrinsics2.c(input, "input");
        Object requestId = CarouselUseCaseRegistry.a(new ItemQuery(input));
        Signal signal1 = repository.selectionUpdater.c(requestId);
        return signal1.e(result -> containsMatch(input, (List) result));
    }

    /**
     * Same scan as execute, applied to each list the Signal delivers.
     */
    public static final Boolean containsMatch(SelectableItem input, List result) {
        Intrinsics2.c(input, "$input");
        Intrinsics2.b(result, "result");
        boolean contains = false;
        if (!result.isEmpty()) {
            for (Object item : result) {
                if (Intrinsics2.a(((SelectableItem) item).a, (Object) input.a)) {
                    contains = true;
                    break;
                }
            }
        }
        return Boolean.valueOf(contains);
    }
}

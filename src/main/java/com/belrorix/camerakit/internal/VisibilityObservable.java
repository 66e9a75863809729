/*
 * Builds a fresh visibility stream from the parent's actionsRelay on each invoke. Actions of type
 * EmptyScheduler each map to VisibilityEventNone. Actions passing the ActionShow.INSTANCE filter
 * are deduplicated and switched by resolveVisibility to either the icons stream or a single hidden
 * result. The icons stream itself switches on iconsProviderEnabledSignal between
 * parent.loadIcons() results and IconsEmpty. Both branches are merged, and consecutive duplicates
 * are dropped.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import java.util.List;
import unnamed.*;

public final class VisibilityObservable extends AbstractFunction implements Function0 {

    public final VisibilityParent parent;

    @Override
    public final Observable2 invoke() {
        Observable2 actionsRelay = this.parent.actionsRelay;
        Intrinsics2.checkNotNullExpressionValue(actionsRelay, "actionsRelay");
        LazyObservable visibilityEvents = actionsRelay.ofType(EmptyScheduler.class).map(event -> toVisibilityEvent((EmptyScheduler) event)).toLazy();
        VisibilityParent parent = this.parent;
        // With switchMap, each new enabled value replaces the previous inner icons source.
        Observable2 iconsProvider = parent.iconsProviderEnabledSignal.switchMap(event -> createIconsObservable(parent, (Boolean) event));
        // replay().share() lets subscribers share one action chain. The final distinctUntilChanged
        // suppresses repeats across both merged branches.
        return Observable2.merge(visibilityEvents, this.parent.actionsRelay.filter(ActionShow.INSTANCE).distinctUntilChanged().switchMap(event -> resolveVisibility(iconsProvider, (VisibilityAction) event)).distinctUntilChanged().replay().share()).distinctUntilChanged();
    }

    public VisibilityObservable(VisibilityParent visibilityParent) {
        super(0);
        parent = visibilityParent;
    }

    public static final IconsResult toIconsResult(List list) {
        // An empty list yields IconsEmpty.INSTANCE.
        if (!list.isEmpty()) {
            IconsMapper.map(CollectionHelper.copyOf(list));
            throw null;
        }
        return IconsEmpty.INSTANCE;
    }

    public static final SingleSource createIconsObservable(VisibilityParent parent, Boolean iconsProviderEnabled) {
        Intrinsics2.checkNotNullParameter(parent, "");
        Intrinsics2.checkNotNullExpressionValue(iconsProviderEnabled, "iconsProviderEnabled");
        // When false, returns a single IconsEmpty.INSTANCE without loading any icons.
        return iconsProviderEnabled.booleanValue() ? parent.loadIcons().map(event -> toIconsResult((List) event)) : Observable2.just(IconsEmpty.INSTANCE);
    }

    public static final VisibilityEvent toVisibilityEvent(EmptyScheduler action) {
        // Every action of this type maps to VisibilityEventNone.INSTANCE, and the argument is not
        // read.
        return VisibilityEventNone.INSTANCE;
    }

    public static final SingleSource resolveVisibility(Observable2 visibilityResults, VisibilityAction action) {
        Intrinsics2.checkNotNullParameter(visibilityResults, "$visibilityResults");
        // ActionShow returns the icons stream unchanged.
        if (!Intrinsics2.areEqual(action, ActionShow.INSTANCE)) {
            // The condition is true only for actions that are none of ActionShow, ActionHide and
            // EmptyScheduler.INSTANCE; those throw UnhandledCaseException. ActionHide and
            // EmptyScheduler.INSTANCE each get a single VisibilityResultHidden.
            if (Intrinsics2.areEqual(action, ActionHide.INSTANCE) ? false : !Intrinsics2.areEqual(action, EmptyScheduler.INSTANCE)) {
                throw new UnhandledCaseException();
            }
            visibilityResults = Observable2.just(VisibilityResultHidden.INSTANCE);
        }
        return visibilityResults;
    }
}

/*
 * Builds four boolean streams for the lens explorer and its badge from lens results, share and
 * auto settings, publisher settings, lens groups and two stored feature flags. All wiring happens
 * in the constructor, and nothing runs until something subscribes, for example through
 * subscribeAll. The getters only return prepared fields, and explorerEnabled and badgeEnabled are
 * the same stream.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ExplorerBadgeState implements FeatureFlags3 {

    public final Observable2<Boolean> explorerEnabled;

    public final Observable2<Boolean> badgeEnabled;
    public final Observable2<Boolean> shareEnabled;
    public final Observable2<Boolean> badgeVisible;

    @Override
    public final Observable2<Object> observeFlags() {
        return LensesUtils.observeFlags(this);
    }

    @Override
    public final Observable2<Boolean> isPremium() {
        return explorerEnabled;
    }

    @Override
    public final Observable2<Boolean> isAvailable() {
        return badgeVisible;
    }

    @Override
    public final Observable2<Boolean> isLoading() {
        return badgeEnabled;
    }

    @Override
    public final Observable2<Boolean> isEnabled() {
        return shareEnabled;
    }

    @Override
    public final Disposable subscribeAll() {
        final CompositeDisposable2 disposables = new CompositeDisposable2();
        disposables.add(isPremium().subscribe());
        // badgeEnabled is the stream isPremium() also returns, so it is subscribed twice here; its
        // replay().refCount() shares one upstream connection between both.
        disposables.add(badgeEnabled.subscribe());
        disposables.add(shareEnabled.subscribe());
        disposables.add(badgeVisible.subscribe());

        return disposables;
    }

    public ExplorerBadgeState(
            final Observable2<ResultState> lenses,
            final Observable2<Boolean> shareEnabled,
            final Observable2<Boolean> autoEnabled,
            final Observable2<Boolean> autoAvailable,
            final LensSource3 publishers,
            final LensRepository2 groups,
            final ConfigProvider4 features,
            final TimeConverter clock) {
        // Only results passing ResultEqualityPredicate become Booleans; startWith(false) gives
        // combineLatest below a first value, so explorerAvailable can emit before any such result
        // arrives.
        final Observable2<Boolean> lensesEnabled = lenses
                .filter(ResultEqualityPredicate.instance)
                .map(StateTypeMapper.INSTANCE)
                .startWith(false);

        // shareEnabled here is the constructor parameter, which shadows the field assigned further
        // down. explorerAvailable feeds both explorerEnabled and shareEnabled, so it is replayed
        // and shared instead of being rebuilt for each.
        final Observable2<Boolean> explorerAvailable = Observable2.combineLatest(shareEnabled, lensesEnabled, new ExplorerAvailableCombiner())
                .distinctUntilChanged()
                .replay()
                .refCount();

        this.explorerEnabled = Observable2.combineLatest(explorerAvailable, autoEnabled, new ExplorerEnabledCombiner())
                .distinctUntilChanged()
                .replay()
                .refCount()
                .hide();
        this.badgeEnabled = explorerEnabled;

        final Observable2<Boolean> publisherEnabled = publishers.settings()
                .map(NonFbPredicate.INSTANCE);

        final Observable2<Boolean> groupEnabled = groups.lenses().map(FalsePredicate2.INSTANCE);

        final Observable2<Boolean> sourcesEnabled = Observable2.combineLatest(publisherEnabled, groupEnabled, new SourcesEnabledCombiner());

        this.shareEnabled = Observable2.combineLatest(explorerAvailable, autoAvailable, sourcesEnabled, new ShareEnabledCombiner())
                .distinctUntilChanged()
                .replay()
                .refCount()
                .hide();

        // The interval falls back to 1 when the flag has no value; the last-shown timestamp has no
        // default.
        Observable2<Long> intervalMinutes = LensUtils
                .getFeatureFlags(features)
                .flag(LensNvKey.LENS_EXPLORER_BADGE_SHOW_INTERVAL_MINUTES)
                .orDefault(1L);
        Observable2<Long> lastShownTs = LensUtils
                .getFeatureFlags(features)
                .flag(LensNvKey.LENS_EXPLORER_SHOWN_FROM_ACTION_LAST_TIME_MILLIS);
        // ExplorerBadgeMapper, holding the clock, turns each combined interval and timestamp into
        // the visibility that isAvailable() returns.
        badgeVisible =
                Lenses2.combine(intervalMinutes, lastShownTs)
                .map(new ExplorerBadgeMapper(clock))
                .distinctUntilChanged()
                .replay()
                .refCount()
                .hide();
    }
}

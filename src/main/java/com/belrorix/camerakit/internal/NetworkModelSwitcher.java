/*
 * Startable component whose start runs two install paths, Hexagon and TNN, each driven by a
 * feature flag read once from the default configuration. A path returns an already-complete
 * Completable when its consumer already reports an apply status. Otherwise it takes the first flag
 * value, keeps it only when true, runs an install step on the computation scheduler, turns errors
 * into an empty stream and passes each result to a callback. The install steps return a Single
 * that fails with UnsupportedOperationException, so after error recovery each path completes
 * without emitting.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import unnamed.*;

public final class NetworkModelSwitcher implements StartableComponent {
    public final ConfigMarker3 hexagonLibraries;
    public final TnnLibrary tnnLibrary;
    public final QualifiedSchedulers qualifiedSchedulers;
    /**
     * Source of the feature flags; both start paths read ConfigurationKey.DEFAULT from it.
     */
    public final ChannelFactory2 configurationRepository;
    /**
     * Declared as HexagonConsumerBase but cast to HexagonSkelConsumer wherever it is read. The
     * constructor accepts only a HexagonSkelConsumer, so those casts hold.
     */
    public final HexagonConsumerBase hexagonSkelConsumer;
    /**
     * Declared as ListenerMarker but cast to TnnConsumer when read. The constructor parameter is a
     * TnnConsumer, so the cast holds.
     */
    public final ListenerMarker tnnConsumer;

    /**
     * flatMapSingle step of startHexagon for one chosen version. It takes the instance as this$0
     * and returns a Single that fails with UnsupportedOperationException on the computation
     * scheduler; onHexagonError then replaces that failure with an empty stream.
     */
    public static final SingleSourceBase installHexagon(NetworkModelSwitcher this$0, HexagonVersion versionToInstall) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        Intrinsics2.checkNotNullExpressionValue(versionToInstall, "versionToInstall");
        return SingleBase.error(new UnsupportedOperationException()).subscribeOn(this$0.qualifiedSchedulers.computation());
    }

    /**
     * When an apply status is present, nothing is read or installed. Otherwise the chain reads
     * HEXAGON_NN_SKEL_ENABLED, drops false, looks up the version, installs it and recovers from
     * errors. IgnoreElementsCompletable discards the items and completes when the chain ends.
     */
    public final CompletableBase startHexagon() {
        CompletableBase completableBase;
        if (((HexagonSkelConsumer) this.hexagonSkelConsumer).getApplyStatus().isPresent()) {
            completableBase = EmptyCompletable.INSTANCE;
        } else {
            // take(1L) keeps only the first flag value, so later flag changes do not start another
            // install. switchMap means each lookup is replaced if a newer flag value arrives,
            // although take(1L) allows only one.
            completableBase = new IgnoreElementsCompletable(this.configurationRepository.get(ConfigurationKey.DEFAULT)
                    .observeFlag(LensFeatureFlag.HEXAGON_NN_SKEL_ENABLED).take(1L)
                    .filter((Predicate2) value -> isHexagonEnabled((Boolean) value))
                    .switchMap(value -> observeVersionToInstall(this, (Boolean) value))
                    .flatMapSingle(value -> installHexagon(this, (HexagonVersion) value))
                    .onErrorResumeNext(value -> onHexagonError((Throwable) value))
                    .doOnNext((Consumer2) value -> onHexagonInstalled(this, (InstallResult) value)))
                    .subscribeOn(this.qualifiedSchedulers.computation());
        }
        return completableBase;
    }

    /**
     * Same shape as startHexagon, keyed on TNN_ENABLED, but with no version lookup: a true flag
     * goes straight to installTnn.
     */
    public final CompletableBase startTnn() {
        CompletableBase completableBase;
        if (((TnnConsumer) this.tnnConsumer).getApplyStatus().isPresent()) {
            completableBase = EmptyCompletable.INSTANCE;
        } else {
            // Errors from installTnn become an empty stream, so the returned Completable completes
            // instead of failing.
            completableBase = new IgnoreElementsCompletable(this.configurationRepository.get(ConfigurationKey.DEFAULT)
                    .observeFlag(LensFeatureFlag.TNN_ENABLED).take(1L)
                    .filter((Predicate2) value -> isTnnEnabled((Boolean) value))
                    .flatMapSingle(value -> installTnn(this, (Boolean) value))
                    .onErrorResumeNext(value -> onTnnError((Throwable) value))
                    .doOnNext((Consumer2) value -> onTnnInstalled(this, (TnnInstallResult) value)))
                    .subscribeOn(this.qualifiedSchedulers.computation());
        }
        return completableBase;
    }

    /**
     * Ignores enabled and returns a Single that fails with UnsupportedOperationException,
     * subscribed on the computation scheduler.
     */
    public static final SingleSourceBase installTnn(NetworkModelSwitcher this$0, Boolean enabled) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        return SingleBase.error(new UnsupportedOperationException()).subscribeOn(this$0.qualifiedSchedulers.computation());
    }

    /**
     * hexagonSkelConsumer and tnnConsumer are not null-checked, but calling getApplyStatus on a
     * null consumer below throws NullPointerException.
     */
    public NetworkModelSwitcher(ConfigMarker3 hexagonLibraries, TnnLibrary tnnLibrary, QualifiedSchedulers qualifiedSchedulers, ChannelFactory2 configurationRepository, HexagonSkelConsumer hexagonSkelConsumer, TnnConsumer tnnConsumer, EventSink analyticsEventHandler) {
        Intrinsics2.checkNotNullParameter(hexagonLibraries, "hexagonLibraries");
        Intrinsics2.checkNotNullParameter(tnnLibrary, "tnnLibrary");
        Intrinsics2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics2.checkNotNullParameter(configurationRepository, "configurationRepository");
        Intrinsics2.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
        this.hexagonLibraries = hexagonLibraries;
        this.tnnLibrary = tnnLibrary;
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.configurationRepository = configurationRepository;
        this.hexagonSkelConsumer = hexagonSkelConsumer;
        this.tnnConsumer = tnnConsumer;
        PublishSubject create = PublishSubject.create();
        // Each present apply status becomes a FeatureStatus with that feature's id and flag; the
        // stored status must be a Boolean or the cast throws ClassCastException.
        if (hexagonSkelConsumer.getApplyStatus().isPresent()) {
            LensId hexagonId = ModelFeatures.hexagonId();
            Object status = hexagonSkelConsumer.getApplyStatus().get();
            Intrinsics2.checkNotNullExpressionValue(status, "hexagonSkelConsumer.applyStatus.get()");
            create.onNext(new FeatureStatus(hexagonId, ((Boolean) status).booleanValue()));
        }
        if (tnnConsumer.getApplyStatus().isPresent()) {
            LensId tnnId = ModelFeatures.tnnId();
            Object status = tnnConsumer.getApplyStatus().get();
            Intrinsics2.checkNotNullExpressionValue(status, "tnnConsumer.applyStatus.get()");
            create.onNext(new FeatureStatus(tnnId, ((Boolean) status).booleanValue()));
        }
    }

    /**
     * Ignores enabled. On each subscription fromCallable calls readVersionToInstall, and the
     * version is emitted only when isInstallable accepts it. HexagonVersion.NONE therefore yields
     * an empty stream, and startHexagon's install step is not reached.
     */
    public static final ObservableSourceBase observeVersionToInstall(NetworkModelSwitcher this$0, Boolean enabled) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        return Observable2.fromCallable((Callable<HexagonVersion>) () -> readVersionToInstall(this$0))
                .filter((Predicate2) value -> isInstallable((HexagonVersion) value));
    }

    /**
     * Replaces any error with the shared empty stream, so a failed lookup or install ends the
     * Hexagon path without an error.
     */
    public static final ObservableSourceBase onHexagonError(Throwable error) {
        Intrinsics2.checkNotNullParameter(error, "error");
        return EmptyStream.INSTANCE;
    }

    /**
     * Runs when the fromCallable stream is subscribed, so it reads the consumer's version at that
     * time, not when the component is built.
     */
    public static final HexagonVersion readVersionToInstall(NetworkModelSwitcher this$0) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        return ((HexagonSkelConsumer) this$0.hexagonSkelConsumer).getVersionToInstall();
    }

    public static final void onHexagonInstalled(NetworkModelSwitcher this$0, InstallResult result) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        throw null;
    }

    public static final void onTnnInstalled(NetworkModelSwitcher this$0, TnnInstallResult result) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        throw null;
    }

    /**
     * Any value other than HexagonVersion.NONE passes, including null.
     */
    public static final boolean isInstallable(HexagonVersion version) {
        return version != HexagonVersion.NONE;
    }

    /**
     * Filter predicate that passes only a true flag, so a false first value ends the path after
     * take(1L) with no install.
     */
    public static final boolean isHexagonEnabled(Boolean enabled) {
        Intrinsics2.checkNotNullExpressionValue(enabled, "enabled");
        return enabled;
    }

    /**
     * Same recovery as onHexagonError, for the TNN path.
     */
    public static final ObservableSourceBase onTnnError(Throwable error) {
        Intrinsics2.checkNotNullParameter(error, "error");
        return EmptyStream.INSTANCE;
    }

    /**
     * Passes only a true TNN flag, so a false first value ends the TNN path with no install.
     */
    public static final boolean isTnnEnabled(Boolean enabled) {
        Intrinsics2.checkNotNullExpressionValue(enabled, "enabled");
        return enabled;
    }

    /**
     * Both paths are built when start() is called, so their apply-status checks reflect that
     * moment. CompletableBase.merge combines the two.
     */
    @Override
    public final CompletableBase start() {
        return CompletableBase.merge(startHexagon(), startTnn());
    }
}

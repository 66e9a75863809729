/*
 * Coordinates lens filters on top of a LensCore2: it holds the current filter state in
 * stateSubject, exposes seven values built by initializers that each receive this controller, and
 * turns a FilterRequest into effect descriptor settings. The constructor ties the controller's
 * registry to lensCore through a dispose action and installs a lifecycle listener built from this.
 * addComplexEffect registers one effect per request and leaves the configuration to
 * configureEffectDescriptor, which maps the request's ordinal codes to ApiLevel and UserDataAccess
 * and copies only the optional values that are present.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.ApiLevel;
import com.dalmenix.sdk.domain.CombinedComplexEffectDescriptor;
import com.dalmenix.sdk.domain.ComplexEffectDescriptor;
import com.dalmenix.sdk.domain.ComplexEffectFormat;
import com.dalmenix.sdk.domain.UserDataAccess;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.*;

public final class LensFilterController implements FilterApplicator {

    public final LensCore2 lensCore;
    public final LensCoreDependencies coreResourceManager;
    /**
     * Optional; when null, configureEffectDescriptor leaves the descriptor's seed unset.
     */
    public final Integer seed;
    public final AnalyticsEventHandler analyticsEventHandler;
    public final QualifiedSchedulers qualifiedSchedulers;
    public final DisposableRegistry disposableRegistry;
    /**
     * Holds the current FilterState; isActiveLens reads its latest value, which may be null.
     */
    public final ValueSubject stateSubject;
    public final ReentrantLock lock;
    public Set pendingLensIds;
    public final Lazy2 renderSession;
    public final Lazy2 previewSession;
    public final Lazy2 captureSession;
    public final Lazy2 mediaSession;
    public final Lazy2 effectSession;
    public final Lazy2 playbackSession;
    public final LazyHolder filterLifecycle;


    /**
     * The dispose action and the lifecycle listener are registered on lensCore before any lazy
     * field is assigned, so code that calls into this controller during construction would see
     * those fields as null.
     */
    public LensFilterController(LensCore2 lensCore,
            CoreResourceManager coreResourceManager,
            Integer seed,
            AnalyticsEventHandler analyticsEventHandler,
            QualifiedSchedulers qualifiedSchedulers) {
        this.lensCore = lensCore;
        this.coreResourceManager = coreResourceManager;
        this.seed = seed;
        this.analyticsEventHandler = analyticsEventHandler;
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.disposableRegistry = new DisposableRegistry();
        stateSubject = ValueSubject.create();
        lock = new ReentrantLock();
        pendingLensIds = Empty2.INSTANCE;
        // The action registered with lensCore posts DISPOSE to this controller's own registry,
        // tying the registry's cleanup to lensCore.
        lensCore.addDisposable(DisposableActions.fromAction(() -> {
            disposableRegistry.post(RegistryCommand.DISPOSE);
        }));
        lensCore.setLifecycleListener(new LensLifecycleListenerSetter(this));
        // Each initializer is given this controller; the getters below obtain the values through
        // getValue.
        renderSession = Lazies.lazyWithMode(2, new RenderSessionInitializer(this));
        previewSession = Lazies.lazyWithMode(2, new PreviewSessionInitializer(this));
        Lazies.lazyWithMode(2, new AuxiliaryInitializer(this));
        Lazies.lazyWithMode(2, new SupplementaryInitializer(this));
        captureSession = Lazies.lazyWithMode(2, new CaptureSessionInitializer(this));
        mediaSession = Lazies.lazyWithMode(2, new MediaSessionInitializer(this));
        effectSession = Lazies.lazyWithMode(2, new EffectSessionInitializer(this));
        playbackSession = Lazies.lazyWithMode(2, new PlaybackSessionInitializer(this));
        Lazies.lazyWithMode(2, new ExtraInitializer(this));
        Lazies.lazyWithMode(2, new ReserveInitializer(this));
        filterLifecycle = Lazies.lazy(new FilterLifecycleInitializer(this));
    }

    @Override
    public final Observable2 getFilterLifecycle() {
        // Each getter casts whatever getValue returns, so an initializer that produces another
        // type makes its getter throw ClassCastException.
        return (Observable2) filterLifecycle.getValue();
    }

    @Override
    public final EventStream getRenderSession() {
        return (EventStream) renderSession.getValue();
    }

    @Override
    public final EventStream getPreviewSession() {
        return (EventStream) previewSession.getValue();
    }

    @Override
    public final EventStream getCaptureSession() {
        return (EventStream) captureSession.getValue();
    }

    @Override
    public final EventStream getMediaSession() {
        return (EventStream) mediaSession.getValue();
    }

    @Override
    public final EventStream getEffectSession() {
        return (EventStream) effectSession.getValue();
    }

    @Override
    public final EventStream getPlaybackSession() {
        return (EventStream) playbackSession.getValue();
    }

    /**
     * Returns true only when the current state is an AppliedFilterState whose lensId equals the
     * argument; a null state or any other state gives false.
     */
    public final boolean isActiveLens(NonBlankString lensId) {
        FilterState state = (FilterState) stateSubject.getValue();
        if (state == null) {
            return false;
        } else if (state instanceof AppliedFilterState) {
            return Preconditions3.areEqual(((AppliedFilterState) state).lensId, lensId);
        } else {
            return false;
        }
    }

    /**
     * Registers one effect under the request's lens id value. The lambda captures filterRequest
     * and this, so configureEffectDescriptor runs only when withEffect invokes the configurator
     * and reads seed at that moment.
     */
    public final void addComplexEffect(
            CombinedComplexEffectDescriptor.Builder builder,
            FilterRequest filterRequest,
            boolean isArchive,
            String path) {

        ComplexEffectFormat format =
                isArchive ? ComplexEffectFormat.ARCHIVE : ComplexEffectFormat.DIRECTORY;

        CombinedComplexEffectDescriptor.EffectConfigurator effectConfigurator =
                descriptorBuilder -> configureEffectDescriptor(filterRequest, LensFilterController.this, descriptorBuilder);

        builder.withEffect(filterRequest.lensId.value, path, format, effectConfigurator);
    }

    // 设置 ComplexEffectDescriptor.Builder
    private static void configureEffectDescriptor(
            FilterRequest filterRequest, LensFilterController controller, ComplexEffectDescriptor.Builder builder) {
        // Launch metadata is set first, and each later setter builds on the builder this call
        // returns.
        ComplexEffectDescriptor.Builder appliedBuilder =
                builder.setLaunchMetadata(filterRequest.launchMetadata);

        // apiLevel is a 1-based ordinal: 0 makes throw null raise NullPointerException, and n
        // reads API_LEVEL_ORDINALS[n - 1], so 2 reads index 1; a code past the end of the array
        // throws ArrayIndexOutOfBoundsException.
        int apiLevelOrdinal = filterRequest.apiLevel;
        int[] apiLevelMapping = FilterRequestMappings.API_LEVEL_ORDINALS;
        // ordinal 0 stands for a missing value
        if (apiLevelOrdinal == 0) {
            throw null;
        }
        ApiLevel lensApiLevel;
        // Only mapped values 1, 2 and 3 are accepted; anything else throws LensRuntimeException.
        switch (apiLevelMapping[apiLevelOrdinal - 1]) {
            case 1:
                lensApiLevel = ApiLevel.PUBLIC;
                break;
            case 2:
                lensApiLevel = ApiLevel.PRIVATE;
                break;
            case 3:
                lensApiLevel = ApiLevel.DEV;
                break;
            default:
                throw new LensRuntimeException();
        }
        // 封装 lensApiLevel 到builder
        appliedBuilder = appliedBuilder.setLensApiLevel(lensApiLevel);

        // User data access follows the same 1-based scheme with its own table and accepts only
        // mapped values 1 and 2.
        int accessOrdinal = filterRequest.userDataAccess;
        int[] accessMapping = FilterRequestMappings.USER_DATA_ACCESS_ORDINALS;
        // ordinal 0 stands for a missing value
        if (accessOrdinal == 0) {
            throw null;
        }
        UserDataAccess access;
        switch (accessMapping[accessOrdinal - 1]) {
            case 1:
                access = UserDataAccess.UNRESTRICTED;
                break;
            case 2:
                access = UserDataAccess.RESTRICTED;
                break;
            default:
                throw new LensRuntimeException();
        }

        // appliedBuilder is reassigned to the builder returned by the chained access and watermark
        // setters.
        appliedBuilder = appliedBuilder.setPublicApiUserDataAccess(access).setHasWatermark(filterRequest.hasWatermark);

        // Seed, render order, chain group and persistent storage size are optional: each is set
        // only when non-null, and a null leaves that descriptor setting untouched.
        Integer num = controller.seed;
        if (num != null) {
            appliedBuilder.setSeed(num.intValue());
        }

        // configSection must be non-null because its fields are read directly.
        FilterConfigSection config = filterRequest.configSection;

        Integer renderOrder = config.renderOrder;
        if (renderOrder != null) {
            appliedBuilder.setRenderOrder(renderOrder.intValue());
        }

        Integer chainGroup = config.chainGroup;
        if (chainGroup != null) {
            appliedBuilder.setChainGroup(chainGroup.intValue());
        }

        Integer storageSize = filterRequest.persistentStorageSize;
        if (storageSize != null) {
            appliedBuilder.setPersistentStorageSize(storageSize.intValue());
        }

        builder.setIsDevLens(filterRequest.isDevLens);
    }
}

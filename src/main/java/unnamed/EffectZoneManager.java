/*
 * Tracks effect zones for search results and exposes resolvers and a state stream through the
 * SearchInteractor methods. The constructor adds a dispose action and an asynchronous manager
 * acquisition to the component graph's disposables, which ties both to that graph. Every resolver
 * and the state observable sit in lazy holders that are built on first access. The set of effect
 * ids is shared state that is read and replaced only under lock. isZoneChecked reads the latest
 * event held by stateSubject.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class EffectZoneManager implements SearchInteractor {
    public final CacheStore repository;
    public final ComponentGraph lifecycle;
    public final ValueHolder2 analytics;
    public final MediaComponent dispatcher;
    public final ValueProvider checkedEffectIds;
    public final ValueProvider zoneStates;
    public final ObserverRegistry subscriptions = new ObserverRegistry();
    /**
     * Holds the latest AuthEvent. isZoneChecked compares against its current value.
     */
    public final StateSubject<AuthEvent> stateSubject = new StateSubject<>();
    public final Lock lock = new ReentrantLock();
    /**
     * The tracked effect ids, starting as NoValue.EMPTY. The whole set is swapped under lock
     * rather than changed in place.
     */
    public Set<String> effectIds = NoValue.EMPTY;
    public final ValueProvider pendingZones;
    public final ValueProvider effectStates;
    public final ValueProvider effectsObservable;

    public EffectZoneManager(ComponentGraph componentGraph, CacheStore cacheStore, ValueHolder2 valueHolder2, MediaComponent mediaComponent) {
        this.lifecycle = componentGraph;
        this.repository = cacheStore;
        this.analytics = valueHolder2;
        this.dispatcher = mediaComponent;
        Disposable createLifecycle = Preconditions2.disposable(new OnDisposeAction(this));
        this.lifecycle.disposables.add(createLifecycle);
        ComponentGraph createLifecycle2 = this.lifecycle;
        Disposable runnableDisposable = createLifecycle2.acquireManagerAsync(new ManagerAcquiredCallback(this));
        createLifecycle2.disposables.add(runnableDisposable);
        // Most holders use PUBLICATION mode. The state observable is the only one created without
        // an explicit mode.
        this.checkedEffectIds = Preconditions2.lazy(ThreadSafetyMode.PUBLICATION, new VisibleResolverInitializer(this));
        this.zoneStates = Preconditions2.lazy(ThreadSafetyMode.PUBLICATION, new TransformItemsResolverInitializer(this));
        Preconditions2.lazy(ThreadSafetyMode.PUBLICATION, new HasAnyFilterOrEffectInitializer(this));
        Preconditions2.lazy(ThreadSafetyMode.PUBLICATION, new ZoneStateInitializer(this));
        this.pendingZones = Preconditions2.lazy(ThreadSafetyMode.PUBLICATION, new EligibleResolverInitializer(this));
        this.effectStates = Preconditions2.lazy(ThreadSafetyMode.PUBLICATION, new SelectResolverInitializer(this));
        Preconditions2.lazy(ThreadSafetyMode.PUBLICATION, new EffectIdToEffectMapInitializer(this));
        Preconditions2.lazy(ThreadSafetyMode.PUBLICATION, new BindEffectStateObservablesInitializer(this));
        this.effectsObservable = Preconditions2.lazy(new StateObservableInitializer(this));
    }

    /**
     * A static helper that takes the manager as a parameter. It removes effectId under lock and
     * does nothing if the id is absent.
     */
    public static final void removeEffectId(EffectZoneManager effectZoneManager, String effectId) {
        Lock lock = effectZoneManager.lock;
        lock.lock();
        try {
            if (effectZoneManager.effectIds.contains(effectId)) {
                // The result of without replaces the field, so the set reference itself changes.
                effectZoneManager.effectIds = Preconditions2.without(effectZoneManager.effectIds, (Object) effectId);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Replaces the whole tracked set under lock and stores the given set as is.
     */
    public static final void setEffectIds(EffectZoneManager effectZoneManager, Set set) {
        Lock lock = effectZoneManager.lock;
        lock.lock();
        try {
            effectZoneManager.effectIds = set;
        } finally {
            lock.unlock();
        }
    }

    /**
     * True only when the latest state is a FilterState whose zoneDescriptor equals identifier. A
     * null state or any other event type gives false.
     */
    public final boolean isZoneChecked(ImageIdentifier identifier) {
        AuthEvent authEvent = this.stateSubject.getValue();
        return (authEvent == null || !(authEvent instanceof FilterState)) ? false : Preconditions.areEqual(((FilterState) authEvent).zoneDescriptor, identifier);
    }

    /**
     * Maps a signed value f in [-1, 1] to the four zone arguments of setEffectZone. Negative f
     * sends (|f|, 0, 1, 1), positive f sends (0, 0, f, 1) and zero sends (0, 0, 0, 0). For
     * example, f = -0.4 sends (0.4, 0, 1, 1) and f = 0.25 sends (0, 0, 0.25, 1).
     */
    public static void setEffectZoneChecked(LSCoreManagerWrapper wrapper, String str, float f) {
        new StringBuilder("setEffectZoneChecked, effectId: ").append(str).append(", zoneDescriptor: ").append(f);
        float abs = Math.abs(f);
        // Only values in [-1, 1] are accepted.
        if (Float.isNaN(f) || abs > 1.0f) {
            throw new IllegalArgumentException(("Value '" + f + "' for effect '" + str + "' is outside of range [-1, 1] or NaN!").toString());
        }
        // Float.compare orders -0.0 below 0.0, so f = -0.0 takes the negative branch and sends (0,
        // 0, 1, 1).
        int compare = Float.compare(f, 0.0f);
        float f2;
        if (compare < 0) {
            f = 1.0f;
            f2 = 1.0f;
        } else {
            abs = 0.0f;
            if (compare > 0) {
                f2 = 1.0f;
            } else {
                f = 0.0f;
                f2 = 0.0f;
            }
        }
        wrapper.setEffectZone(str, abs, 0.0f, f, f2);
    }

    @Override // unnamed.SearchInteractor
    public final RequestResolver<NonEmptyString, UnitValue> getOnSelect() {
        return (RequestResolver) this.effectStates.getValue();
    }

    @Override // unnamed.SearchInteractor
    public final Observable2<AuthEvent> observeState() {
        return (Observable2) this.effectsObservable.getValue();
    }

    @Override // unnamed.SearchInteractor
    public final RequestResolver<List<FilterRequest>, List<FilterRequest>> transformItems() {
        return (RequestResolver) this.zoneStates.getValue();
    }

    @Override // unnamed.SearchInteractor
    public final RequestResolver<Object, Boolean> isEligible() {
        return (RequestResolver) this.pendingZones.getValue();
    }

    @Override // unnamed.SearchInteractor
    public final RequestResolver<FilterRequest, Boolean> isVisible() {
        return (RequestResolver) this.checkedEffectIds.getValue();
    }
}

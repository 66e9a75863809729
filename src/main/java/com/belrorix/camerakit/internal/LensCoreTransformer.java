/*
 * Attaches each incoming LensCore to a shared lens state and feeds the active lens the set of lens
 * actions collected so far. Actions sent through actionConsumer are folded by setToObservable into
 * a replayed set. apply maps each LensCore through attachLens, which updates the shared state by
 * compare-and-set and publishes it on resultSubject. stateUpdates turns published states into the
 * loadLens stream of the newest state, and disposing the lifecycle completable resets the state.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class LensCoreTransformer implements PromptSourceFactory, ComponentHost {
    public final EventStream actionSubject;
    public final LazyObservable stateStream;
    public final EventStream resultSubject;
    public final QueryExecutor lensSource;
    public final AtomicReference state;
    /**
     * Holds the hash code of the upstream that apply accepted, and stays 0 until the first call.
     */
    public final AtomicInteger subscriptionHash;
    public final LazyObservable stateObservable;
    public final CompletableBase disposable;

    /**
     * An AddLensAction becomes a new element, a RemoveLensAction removes every element its
     * ActionMatcher accepts, and any other action type throws UnhandledCaseException.
     */
    public static final Set setToObservable(Set set, LensAction action) {
        Set result;
        if (action instanceof AddLensAction) {
            Intrinsics2.checkValueNotNull(set, "set");
            Intrinsics2.checkValueNotNull(action, "action");
            result = SetOperations.plus(set, action);
        } else if (action instanceof RemoveLensAction) {
            Intrinsics2.checkValueNotNull(set, "set");
            Set set1 = CollectionHelper.toMutableSet(set);
            CollectionOps.removeMatching(set1, new ActionMatcher(action));
            result = set1;
        } else {
            throw new UnhandledCaseException();
        }
        return result;
    }

    public static final LensCore attachLens(LensCoreTransformer lensCoreTransformer, LensCore lensCore) {
        Intrinsics2.checkParameterNotNull(lensCoreTransformer, "");
        AtomicReference atomicReference = lensCoreTransformer.state;
        AttachTransition transition = new AttachTransition(lensCoreTransformer, lensCore);
        LensState initialState = LensStates.INITIAL;
        Object current;
        Object next;
        // Atomically move the shared state to the one produced by the transition.
        do {
            current = atomicReference.get();
            // The transition may run several times if another thread changes the state between get
            // and compareAndSet, so it must have no side effects.
            next = transition.invoke(current);
        } while (!atomicReference.compareAndSet(current, next));
        LensState lensState = (LensState) next;
        lensCoreTransformer.resultSubject.accept(lensState);
        return new AttachedLensCore(lensCore, lensState);
    }

    /**
     * Composes the shared attached stream with the disposable built in the constructor, whose
     * dispose hook calls resetState.
     */
    public static final StreamSource observeLensLifecycle(LensCoreTransformer lensCoreTransformer, Observable2 observable2) {
        Intrinsics2.checkParameterNotNull(lensCoreTransformer, "");
        AbstractCompletable completable = lensCoreTransformer.disposable;
        return observable2.compose(completable.wrap(new CompletableBase(observable2)));
    }

    public static final StreamSource extractLensResult(LensState lensState) {
        ActiveLens activeLens = lensState.active;
        return activeLens == null ? EmptyStream.INSTANCE : activeLens.completion;
    }

    public static final void resetState(LensCoreTransformer lensCoreTransformer) {
        Intrinsics2.checkParameterNotNull(lensCoreTransformer, "");
        AtomicReference atomicReference = lensCoreTransformer.state;
        ResetTransition transition = ResetTransition.INSTANCE;
        LensState initialState = LensStates.INITIAL;
        Object currentStateObj;
        // Uses the same retry loop as attachLens, and subscribers are then sent LensStates.INITIAL
        // regardless of what ResetTransition stored.
        do {
            currentStateObj = atomicReference.get();
        } while (!atomicReference.compareAndSet(currentStateObj, transition.invoke(currentStateObj)));
        lensCoreTransformer.resultSubject.accept(LensStates.INITIAL);
    }

    /**
     * With an active lens, merges live actions with the elements of the first set that stateStream
     * delivers, minus duplicates, and composes the result with the lens. With no active lens it
     * emits nothing.
     */
    public static final StreamSource loadLens(LensCoreTransformer lensCoreTransformer, LensState lensState) {
        Intrinsics2.checkParameterNotNull(lensCoreTransformer, "");
        ActiveLens activeLens = lensState.active;
        return activeLens != null
                ? lensCoreTransformer.actionSubject.mergeWith(lensCoreTransformer.stateStream.take(1L)
                        .switchMap(set -> emitSet((Set) set)).distinct()).compose(activeLens)
                : EmptyStream.INSTANCE;
    }

    public LensCoreTransformer(QueryExecutor lensSource) {
        this.lensSource = lensSource;
        this.actionSubject = Factories.newSubject().serialized();
        // Starts from EmptySetValue.INSTANCE. replay with autoConnect starts the fold at the first
        // subscriber and lets later subscribers see the sets already produced.
        this.stateStream = this.actionSubject.scan(EmptySetValue.INSTANCE,
                (set, action) -> setToObservable((Set) set, (LensAction) action)).replay().autoConnect();
        this.resultSubject = Factories.newSubject().serialized();
        this.state = new AtomicReference<>(LensStates.initial());
        this.subscriptionHash = new AtomicInteger(0);
        // Merged states are de-duplicated, and switchMap then replaces the previous loadLens
        // stream whenever a newer state arrives.
        this.stateObservable = this.resultSubject.mergeWith(SourceChecks.nonNull(Observable2.combine(
                        SourceChecks.nonNull(this.stateStream),
                        SourceChecks.nonNull(this.resultSubject.switchMap(lensState -> extractLensResult((LensState) lensState))))
                        .share()))
                .distinct()
                .switchMap(lensState -> loadLens(this, (LensState) lensState))
                .replay()
                .autoConnect();
        this.disposable = CompletableSources.INSTANCE.onDispose(() -> {
            resetState(this);
        }).cache().toCompletable();
    }

    public static final StreamSource emitSet(Set set) {
        return Observable2.fromItems(set);
    }

    @Override
    public final StreamSource apply(Observable2 upstream) {
        Intrinsics2.checkParameterNotNull(upstream, "upstream");
        // The stored hash is compared, not the object itself. A first upstream with hash 42 is
        // stored, hash 42 again passes the second compareAndSet, and hash 7 fails both and throws.
        // An upstream with hash 0 leaves 0 stored.
        int hashCode = upstream.hashCode();
        // Only the first upstream instance may be bound; re-applying to the same one is allowed.
        if (!subscriptionHash.compareAndSet(0, hashCode) && !subscriptionHash.compareAndSet(hashCode, hashCode)) {
            throw new IllegalStateException("This transformer can be applied only to a single Observable<LensCore> instance!");
        }
        return upstream.map(lensCore -> attachLens(this, (LensCore) lensCore))
                .publishWith(shared -> observeLensLifecycle(this, (Observable2) shared));
    }

    @Override
    public final ValueConsumer actionConsumer() {
        EventStream actionSubject = this.actionSubject;
        // Each consumed value goes straight into actionSubject and from there into the stateStream
        // fold.
        return value -> actionSubject.accept(value);
    }

    @Override
    public final Observable2 stateUpdates() {
        return this.stateObservable;
    }
}

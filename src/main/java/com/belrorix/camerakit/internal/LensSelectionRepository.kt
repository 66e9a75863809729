/*
 * Wraps a delegate lens source and keeps its own lens and other selection entries under a
 * read-write lock. create() turns apply and remove actions into group queries, store writes and
 * delegate removals. While an action runs, its lens id sits in pendingIds. The events stream uses
 * pendingIds and the local entries to hide delegate events that would contradict local state. It
 * also merges in the scheduler stream while lens entries exist. Getters return copies made under
 * the read lock, so callers iterate stable snapshots.
 */
package com.belrorix.camerakit.internal

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import unnamed.*

internal class LensSelectionRepository(
    val delegate: verticalChange,
    val lensRepository: QueryExecutor,
) : verticalChange by delegate, PromptSourceFactory {

    val store = LensStoreOperation(this)

    val lock = ReentrantReadWriteLock()
    val lensEntries = HashSet<LensSelectionEntry>()
    val otherEntries = HashSet<OtherSelectionEntry>()
    // Reactive callbacks add to and remove from this set without taking lock, so it is backed by a
    // ConcurrentHashMap.
    val pendingIds: MutableSet<LensId> = Collections.newSetFromMap(ConcurrentHashMap<LensId, Boolean>())

    // Items from this stream reach events() only while at least one lens entry is held.
    val scheduler = Factories.create<LensState>().toSerialized()

    // Drops delegate events for lenses handled here, and "no lens" events while local entries exist.
    val state = delegate.events()
        .filter { event ->
            (event !is TrackedLensState || !pendingIds.contains(event.id)) &&
                (getLensEntries().isEmpty() || event !is EmptyLensState && event != NoLensState)
        }
        .mergeWith(
            scheduler.filter { getLensEntries().isNotEmpty() }
        )
        .distinctUntilChanged()
        .publish()
        .refCount()

    val effectsHandler = LensSelectionOperation(this)

    override fun removalOperation(): LensOperation = ItemRemovalUseCase(this)

    override fun selectionOperation(): LensOperation = delegate.selectionOperation()

    override fun containsOperation(): LensOperation = ContainsItemUseCase(this)

    // Each action's id goes into pendingIds before any work starts, so delegate events for that
    // lens are filtered out while the action is in flight. Each branch below removes it when its
    // path ends.
    override fun create(actions: Observable2<LensAction>) =
        actions.flatMap { action ->
            pendingIds.add(action.getCompletable())
            when (action) {
                is ApplyLensAction -> {
                    // An already applied lens emits nothing and releases its id at once.
                    val isAlreadyApplied = getLensEntries().any { it.lens == action.getCompletable() }
                    if (isAlreadyApplied) {
                        pendingIds.remove(action.getCompletable())
                        EmptyObservable.INSTANCE
                    } else {
                        // A failed query becomes an empty list and so takes the else branch, which
                        // releases the pending id.
                        lensRepository.query(GroupLensesQuery(action.getCompletable()))
                            .onErrorReturnItem(emptyList())
                            .flatMap { lenses ->
                                if (lenses.isNotEmpty()) {
                                    // Only the first lens returned by the group query is turned
                                    // into a request.
                                    val request =
                                        lenses.first().toRequest(0, 30)
                                    store.applyEntries(
                                            listOf(
                                                LensSelectionEntry(request, action.params)
                                            )
                                        )
                                } else {
                                    pendingIds.remove(action.getCompletable())
                                    Timer2.just(emptyList())
                                }
                            }
                            .toObservable()
                            .publishWith { result ->
                                val allApplied = ObservableWrappers.wrap(result)
                                    .filter { it.all { renderLensLayer -> renderLensLayer.id != action.getCompletable() } }
                                // Waits for the delegate's first LensAppliedState with this id. It
                                // stops early if the result emits a list in which no layer carries
                                // this id.
                                val stateChanged = IgnoredElementsCompletable(
                                    delegate.events()
                                        .filter { it is LensAppliedState && it.id == action.getCompletable() }
                                        .take(1)
                                        .takeUntil(allApplied)
                                )
                                // The LensUrisEvent is built only after both the store result and
                                // the applied-state wait complete. It reports the lens set current
                                // at that moment.
                                Completable2.merge(listOf(IgnoredElementsCompletable(result), stateChanged))
                                    .andThen(
                                        Observable2.fromCallable {
                                            pendingIds.remove(action.getCompletable())
                                            val lensUris =
                                                getLensEntries().map { it.lens }.toSet()
                                            LensUrisEvent(lensUris)
                                        }
                                    )
                            }
                    }
                }

                is RemoveLensAction -> {
                    // Local entries go first, so a lens being removed is no longer counted by the
                    // events filter or by the reported set.
                    removeEntries(setOf(action.getCompletable()))
                    delegate.removalOperation().execute(action.getCompletable())
                        .toObservable()
                        .map {
                            val source = action.getCompletable()
                            pendingIds.remove(source)
                            val current =
                                getLensEntries().map { entry -> entry.lens }.toSet()
                            // Emits the removed id alongside the lenses that remain.
                            LensMatchEvent(source, current)
                        }
                }
            }
        }

    override fun resetOperation(): LensOperation = delegate.resetOperation()

    override fun events() = state

    override fun effectsOperation(): LensOperation = effectsHandler

    override fun removerOperation(): LensOperation = ItemRemover(this)

    // toSet copies under the read lock, so later writes do not affect the returned set.
    fun getLensEntries(): Set<LensSelectionEntry> = lock.read { lensEntries.toSet() }

    fun getOtherEntries(): Set<OtherSelectionEntry> = lock.read { otherEntries.toSet() }

    // Replaces both sets in one write-locked step. Entries that are neither type are dropped.
    fun setEntries(entries: Set<SelectionEntry>) {
        lock.write {
            lensEntries.clear()
            otherEntries.clear()
            for (entry in entries) {
                if (entry is OtherSelectionEntry) {
                    otherEntries.add(entry)
                } else if (entry is LensSelectionEntry) {
                    lensEntries.add(entry)
                }
            }
        }
    }

    // Lens entries match on lens and other entries on id. For ids {A}, removing a lens entry for A
    // returns true even if no other entry matched.
    fun removeEntries(ids: Set<LensId>): Boolean =
        lock.write {
            val removedLenses = lensEntries.removeAll { it.lens in ids }
            val removedOthers = otherEntries.removeAll { it.id in ids }
            removedLenses || removedOthers
        }

    // Removes each entry by equality from both sets and reports whether anything was removed.
    fun removeItems(entries: Set<SelectionEntry>): Boolean =
        lock.write {
            var removed = false
            for (entry in entries) {
                val removedOther = otherEntries.remove(entry)
                val removedLens = lensEntries.remove(entry)
                removed = removed || removedLens || removedOther
            }
            removed
        }

}

/*
 * Keeps the repository's lenses as one list inside a processor, adds lenses parsed from envelopes,
 * removes lenses by id, and serves observable queries over that list. Every add and remove is
 * posted to the scheduler from serial(). Inside one task, each reads the processor's current value
 * and emits a whole new list. Each scheduled task's disposable is collected in workDisposables,
 * which close() disposes.
 */
package com.belrorix.camerakit.internal

import com.belrorix.camerakit.lenses.LensRepositoryInjector
import com.belrorix.camerakit.lenses.LensesComponent
import unnamed.*

class DefaultLensRepository(
    override val groupId: String,
    qualifiedSchedulers: QualifiedSchedulers
) : LensRepositoryInjector, QueryExecutor {

    // Holds the disposable of each scheduled add or remove, so close() can cancel tasks that have
    // not run yet.
    private val workDisposables = CompositeDisposable()
    
    private val serialScheduler: Scheduler = qualifiedSchedulers.serial()
    
    private val lensesProcessor: LensesProcessor<List<InternalLens>> = LensesProcessor.create()

    // A parse failure or a null lens list gives an empty result, and entries the converter maps to
    // null are dropped. The returned list is built from the parsed lenses. It does not wait for
    // the scheduled add to reach the processor.
    override fun add(envelope: ByteArray): List<LensesComponent.Lens> {
        val lensList: List<InternalLens> = try {
            LensEnvelopeParser.parse(envelope).lenses
                ?.mapNotNull { protoLens -> 
                    LensConverter.toLensModel(protoLens, groupId)
                }
                ?: emptyList()
        } catch (e: LensParseException) {
            // An envelope that fails to parse yields no lenses
            emptyList()
        }

        // Add parsed lenses to the repository
        lensList
            .takeIf { it.isNotEmpty() }
            ?.let { lenses ->
                add(*lenses.toTypedArray())
            }

        // Convert to public lens models for return
        return lensList
            .map { LensConverter.toLensInfo(it) }
    }

    // GroupLensesQuery filters by the criteria's own groupId, which need not be this repository's
    // groupId. Any criteria type other than the two handled throws.
    override fun query(queryCriteria: LensQueryCriteria): Flowable<*> =
        when (queryCriteria) {
            is AllLensesQuery -> {
                HiddenFlowable(lensesProcessor)
            }
            is GroupLensesQuery -> {
                HiddenFlowable(lensesProcessor)
                    .map { lenses ->
                        lenses.filter { internalLens ->
                            internalLens.groupId == queryCriteria.groupId
                        }
                    }
            }
            else -> throw NoWhenBranchMatchedException()
        }

    // New lenses go before the existing ones, and duplicates are not checked. For example, current
    // [A, B] plus add(C) emits [C, A, B].
    private fun add(vararg lenses: InternalLens) {
        val testDisposable = serialScheduler.scheduleDirect {
            val currentLenses = lensesProcessor.value ?: emptyList()

            val newCollection = listOf(*lenses, *currentLenses.toTypedArray())
            
            lensesProcessor.onNext(newCollection)
        }
        workDisposables.add(testDisposable)
    }

    // After dispose, RxJava's CompositeDisposable disposes any disposable added to it at once, so
    // later adds and removes are cancelled too.
    fun close() {
        workDisposables.dispose()
    }

    // A lens is removed only if its id is listed and its converted info carries this repository's
    // groupId. If nothing matches, no new list is emitted. For example, ids ["x"] against [x in
    // another group, y] leaves the list unchanged.
    override fun remove(vararg lensIds: String) {
        val testDisposable = serialScheduler.scheduleDirect {
            val currentLenses: List<InternalLens> = lensesProcessor.value ?: emptyList()
            
            // Find lenses that match the IDs AND belong to our group
            val lensesToRemove = currentLenses.filter { protoLens ->
                val lensId = protoLens.id.value
                val matchesId = lensIds.contains(lensId)
                
                val matchesGroup = if (matchesId) {
                    val lensInfo = LensConverter.toLensInfo(protoLens)
                    lensInfo.groupId == groupId
                } else {
                    false
                }
                
                matchesGroup
            }
            
            if (lensesToRemove.isNotEmpty()) {
                val newCollection = currentLenses - lensesToRemove
                lensesProcessor.onNext(newCollection)
            }
        }
        workDisposables.add(testDisposable)
    }
}

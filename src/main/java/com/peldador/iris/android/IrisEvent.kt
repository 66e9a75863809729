/*
 * Models the events that IrisService.logEvent receives: each pairs a Campaign trigger with
 * optional condition variables keyed by IrisVar. Session start carries no variables and uses the
 * interface's default, while the recording and performance events rebuild a two-entry map on every
 * read of params from the keys and ensemble type captured at construction.
 */
package com.peldador.iris.android

import com.peldador.iris.android.model.Campaign
import com.peldador.iris.core.condition.CampaignConditionVar
import com.peldador.iris.core.condition.IrisVar

interface IrisEvent {
    val trigger: Campaign.Trigger
    /**
     * Defaults to null, so events without condition variables need not override it.
     */
    val params: Map<IrisVar, Any>?
        get() = null

    /**
     * A single shared instance is enough because it carries no per-event data.
     */
    object SessionStart : IrisEvent {
        override val trigger = Campaign.Trigger.SessionStart
    }

    class RecStart(private val arrKey: String,
                   private val ensembleType: String) : IrisEvent {
        override val trigger = Campaign.Trigger.RecStart
        /**
         * The non-null override narrows the interface's nullable type, so code holding a RecStart
         * gets a map without null checks.
         */
        override val params: Map<IrisVar, Any>
            get() {
                return mapOf(
                        CampaignConditionVar.ARR_KEY to arrKey,
                        CampaignConditionVar.ENSEMBLE_TYPE to ensembleType
                )
            }
    }

    class RecComplete(private val arrKey: String,
                      private val ensembleType: String) : IrisEvent {
        override val trigger = Campaign.Trigger.RecComplete
        override val params: Map<IrisVar, Any>
            get() {
                return mapOf(
                        CampaignConditionVar.ARR_KEY to arrKey,
                        CampaignConditionVar.ENSEMBLE_TYPE to ensembleType
                )
            }
    }

    class PerfStart(private val arrKey: String,
                    private val ensembleType: String) : IrisEvent {
        override val trigger = Campaign.Trigger.PerfStart
        override val params: Map<IrisVar, Any>
            get() {
                return mapOf(
                        CampaignConditionVar.ARR_KEY to arrKey,
                        CampaignConditionVar.ENSEMBLE_TYPE to ensembleType
                )
            }
    }

    /**
     * Unlike the other events with parameters, a join is described by SEED_KEY instead of ARR_KEY.
     */
    class PerfJoin(private val seedKey: String,
                   private val ensembleType: String) : IrisEvent {
        override val trigger = Campaign.Trigger.PerfJoin
        override val params: Map<IrisVar, Any>
            get() {
                return mapOf(
                        CampaignConditionVar.SEED_KEY to seedKey,
                        CampaignConditionVar.ENSEMBLE_TYPE to ensembleType
                )
            }
    }
}

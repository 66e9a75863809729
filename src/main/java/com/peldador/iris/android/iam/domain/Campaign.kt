/*
 * Describes a campaign: its content, the triggers it answers to, load and presentation choices,
 * group and control flags, and a condition expression for each trigger.
 */
package com.peldador.iris.android.iam.domain

import com.peldador.iris.condition.Expression

data class Campaign(
    val id: Long,
    val name: String,
    val content: String,
    val triggers: List<Trigger>,
    val loadType: LoadType,
    val presentationChoice: PresentationChoice,
    val groupId: Long,
    val isControl: Boolean,
    val conditions: Map<Trigger, Expression>
) {
    enum class Trigger {
        SessionStart,
        RecStart,
        RecComplete,
        PerfStart,
        PerfJoin,
        PerfListen,
        Unknown
    }

    enum class LoadType {
        Default,
        Preload
    }

    enum class PresentationChoice {
        Delay,
        Discard
    }

    /**
     * Lists the same fields as the generated data-class form, but wraps name and content in single
     * quotes.
     */
    override fun toString(): String =
        "Campaign(id=$id, name='$name', content='$content', triggers=$triggers, loadType=$loadType, " +
            "presentationChoice=$presentationChoice, groupId=$groupId, isControl=$isControl, conditions=$conditions)"
}


/**
 * Maps the six named triggers to ids 1 through 6; Unknown reaches the else branch and yields 0, as
 * would any constant added later.
 */
fun Campaign.Trigger.id(): Int =
    when (this) {
        Campaign.Trigger.SessionStart -> 1
        Campaign.Trigger.RecStart -> 2
        Campaign.Trigger.RecComplete -> 3
        Campaign.Trigger.PerfStart -> 4
        Campaign.Trigger.PerfJoin -> 5
        Campaign.Trigger.PerfListen -> 6
        else -> 0
    }

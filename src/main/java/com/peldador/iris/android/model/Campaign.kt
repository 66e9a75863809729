/*
 * Holds one campaign's definition: its content, the triggers it answers to, how it loads and is
 * presented, its group and control flag, and a condition expression for each trigger. Trigger.id()
 * turns each trigger into a number.
 */
package com.peldador.iris.android.model

import com.peldador.iris.condition.Expression

data class Campaign (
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

    // name and content are quoted, unlike the generated data class form
    override fun toString(): String {
        return "Campaign(id=$id, name='$name', content='$content', triggers=$triggers, loadType=$loadType, presentationChoice=$presentationChoice, groupId=$groupId, isControl=$isControl, conditions=$conditions)"
    }

    enum class LoadType {
        Default,
        Preload;
    }

    enum class PresentationChoice {
        Delay,
        Discard
    }


    enum class Trigger {
        SessionStart,
        RecStart,
        RecComplete,
        PerfStart,
        PerfJoin,
        Unknown;
    }
}

/**
 * SessionStart through PerfJoin map to 1 through 5, and only Unknown reaches else to get 0.
 */
fun Campaign.Trigger.id(): Int {
    return when(this) {
        Campaign.Trigger.SessionStart -> 1
        Campaign.Trigger.RecStart -> 2
        Campaign.Trigger.RecComplete -> 3
        Campaign.Trigger.PerfStart -> 4
        Campaign.Trigger.PerfJoin -> 5
        else -> 0
    }
}

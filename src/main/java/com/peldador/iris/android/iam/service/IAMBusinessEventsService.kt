/*
 * Defines a contract for logging business events tied to a player, along with the event shapes it
 * accepts. Each nested Event subclass sets its EventType through the base constructor, so a caller
 * holding a plain Event can read its type and then cast.
 */
package com.peldador.iris.android.iam.service

import com.peldador.iris.android.common.domain.Player

interface IAMBusinessEventsService {
    suspend fun logEvent(player: Player, event: Event)

    /**
     * Open rather than sealed, so code elsewhere can add subclasses; type is the only field they
     * all share.
     */
    open class Event(val type: EventType) {
        data class Trigger(
            val campaignId: Long,
            val triggerId: Int,
            val groupId: Long
        ) : Event(EventType.Trigger)

        data class Delay(
            val campaignId: Long,
            val triggerId: Int,
            val groupId: Long
        ) : Event(EventType.Delay)

        data class Discard(
            val campaignId: Long,
            val triggerId: Int,
            val groupId: Long
        ) : Event(EventType.Discard)

        data class Display(
            val campaignId: Long,
            val triggerId: Int,
            val groupId: Long
        ) : Event(EventType.Display)

        // Both button fields are nullable, so an attribution may carry neither, either or both.
        data class Attribution(
            val campaignId: Long,
            val triggerId: Int,
            val groupId: Long,
            val buttonUri: String?,
            val buttonId: String?
        ) : Event(EventType.Attribution)

        // The only variant without a triggerId; its url may be null.
        data class PushClickEvent(
            val campaignId: Long,
            val groupId: Long,
            val pushType: String,
            val url: String?
        ) : Event(EventType.PushClickEvent)
    }

    enum class EventType {
        Trigger,
        Delay,
        Discard,
        Display,
        Attribution,
        PushClickEvent
    }
}

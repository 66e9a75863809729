/*
 * Defines a suspending call that logs an Event for a given Player. Each nested data class passes
 * its own EventType to the base constructor, so for these classes type matches the class. Only
 * PushClickEvent lacks a triggerId.
 */
package com.peldador.iris.android.service

import com.peldador.iris.android.model.Player

interface BusinessEventsService {
    /**
     * Must be called from a coroutine; how the event is stored or sent is left to each
     * implementation.
     */
    suspend fun logEvent(player: Player, event: Event)

    enum class EventType {
        Trigger,
        Delay,
        Discard,
        Display,
        Attribution,

        /** Set when a push notification clicked by user*/
        PushClickEvent
    }

    /**
     * Open, so subclasses outside this class may pass any EventType, even one that does not match
     * them.
     */
    open class Event(val type: EventType) {
        data class Trigger(
            val campaignId: Long,
            val triggerId: Int,
            val groupId: Long
        ) :
            Event(EventType.Trigger)

        data class Delay(
            val campaignId: Long,
            val triggerId: Int,
            val groupId: Long
        ) :
            Event(EventType.Delay)

        data class Discard(
            val campaignId: Long,
            val triggerId: Int,
            val groupId: Long
        ) :
            Event(EventType.Discard)

        data class Display(
            val campaignId: Long,
            val triggerId: Int,
            val groupId: Long
        ) :
            Event(EventType.Display)

        /**
         * Adds nullable button fields to the identifiers shared with Trigger, Delay, Discard and
         * Display.
         */
        data class Attribution(
            val campaignId: Long,
            val triggerId: Int,
            val groupId: Long,
            val buttonUri: String?,
            val buttonId: String?
        ) :
            Event(EventType.Attribution)
        /** Set when a notification is clicked by the user */
        data class PushClickEvent(
            val campaignId: Long,
            val groupId: Long,
            val pushType: String,
            val url: String?
        ) : Event(EventType.PushClickEvent)
    }
}

package com.peldador.android.share.twitter

import java.util.HashMap
import java.util.IdentityHashMap

/**
 * Base class with the implementation of transitions. Transitions are stored in a map using the
 * from state as the key and the E and a pointer to the next state as the value. This is
 * effectively:
 *
 * transitions<Fromstate, transitions<Event, ToState>>
 *
 * @param AI - the generic automation interface for the concrete implementation
 */
abstract class TwitterAutomationBase<AI> : ITwitterShareEvent {

  /**
   * Map of transitions for this automation.
   * Each AI defines the transitions for an automation by creating an Map of:
   *    transitions[fromState] = [(event, toState), (event, toState), ...]
   */
  private val transitions = HashMap<AI, MutableMap<TwitterShareEvent, AI>>()

  /**
   * Add a state transition to the automation. Once this is done from the concrete subclass
   * it's configured for use.
   *
   * @param from - AI for the from state
   * @param event - TwitterShareEvent that causes the transition
   * @param to - AI that will be the next state
   */
  protected fun addTransition(from: AI, event: TwitterShareEvent, to: AI) {
    var fromTransitions = transitions[from]
    if (fromTransitions == null) {
      // Events are compared by identity, so only the exact TwitterShareEvent instance registered
      // here matches on lookup.
      fromTransitions = IdentityHashMap()
      transitions[from] = fromTransitions
    }
    // Adding the same from-state and event again replaces the earlier target state.
    fromTransitions[event] = to
  }

  abstract fun setActiveState(activeState: AI)

  abstract fun getActiveState(): AI

  /**
   * Generate a new event to cause a state transition to occur. If no transition is
   * defined for the event from the active state, nothing happens. A NullPointerException
   * during the lookup is rethrown as IllegalStateException.
   *
   * @param event - the event that occured
   */
  override fun broadcastEvent(event: TwitterShareEvent) {
    try {
      // A state with no registered transitions yields null, and the active state stays as it is.
      val activeTransitions = transitions[getActiveState()]
      val toState = activeTransitions?.get(event)
      // An event with no transition from the active state is ignored rather than reported.
      toState?.let { setActiveState(it) }
    } catch (ex: NullPointerException) {
      throw IllegalStateException("Action is not defined")
    }
  }

}

/*
 * Keeps a transition table keyed by source state and event, and moves currentState when an event
 * is broadcast. Subclasses register pairs with addTransition and set currentState first;
 * broadcasting from a state with no registered transitions raises IllegalStateException.
 */
package com.peldador.autorap.share.twitter;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class TwitterAutomatonBase<AI> implements ITwitterShareEvent {

    private final Map<AI, Map<TwitterShareEvent, AI>> transitions = new HashMap<>();

    protected AI currentState;

    protected final void addTransition(AI src, TwitterShareEvent event, AI dst) {
        Map<TwitterShareEvent, AI> srcMap = transitions.get(src);
        if (srcMap == null) {
            // Identity map: events match only when the very same TwitterShareEvent instance is
            // passed, such as the static constants.
            srcMap = new IdentityHashMap<>();
            transitions.put(src, srcMap);
        }
        srcMap.put(event, dst);
    }

    @Override
    public void broadcastEvent(final TwitterShareEvent event) {
        try {
            currentState = transitions.get(currentState).get(event);
        } catch (NullPointerException e) {
            throw new IllegalStateException("Action is not defined");
        }
    }


}

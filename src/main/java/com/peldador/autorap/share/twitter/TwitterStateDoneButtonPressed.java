package com.peldador.autorap.share.twitter;

import com.peldador.android.network.models.PerformanceV2;
import com.peldador.autorap.Song;
import com.peldador.autorap.dialogs.ShareDialogActivity;

/**
 * State after the done button was clicked; further clicks cause no state changes
 */
public class TwitterStateDoneButtonPressed<AI extends ITwitterShareAction> extends TwitterStateBase<AI> implements ITwitterShareAction {

    /**
     * Final state: it has no outgoing transitions, so neither click may broadcast an event.
     */
    public TwitterStateDoneButtonPressed(AI successorAction, ITwitterShareEvent event, ShareDialogActivity activity, PerformanceV2 performance, Song song, String filename) {
        super(successorAction, event, activity, performance, song, filename);
    }

    /**
     * Kept empty; broadcasting from here would throw, as this state has no transitions.
     */
    @Override
    public void clickDoneButton() {
        // No state change
    }

    @Override
    public void clickTweetButton() {
        // No state change
    }

}

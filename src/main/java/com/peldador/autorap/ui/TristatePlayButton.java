/*
 * Stacks a progress spinner and a play/pause toggle in one frame and shows one of them per state:
 * WAIT shows the spinner, PLAY shows the toggle unchecked, PAUSE shows it checked. The constructor
 * inflates the layout, finds both children and records PLAY without applying it to the views, so
 * their first look comes from the layout until setState is called.
 */
package com.peldador.autorap.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import com.peldador.autorap.R;

public class TristatePlayButton extends FrameLayout {
    ProgressBar progressSpinner;
    private State state;
    ToggleButton playPauseButton;

    public enum State {
        WAIT,
        PLAY,
        PAUSE
    }

    public State getState() {
        return this.state;
    }

    /**
     * Ignored, without even storing the state, until the toggle has been found in the inflated
     * layout.
     */
    public void setState(State state) {
        if (this.playPauseButton == null) {
            return;
        }
        this.state = state;
        switch (this.state) {
            case WAIT:
                this.progressSpinner.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the hidden view's space so the frame does not change
                // size between states. WAIT leaves the checked state as it was.
                this.playPauseButton.setVisibility(View.INVISIBLE);
                return;
            case PLAY:
                // PLAY unchecks the toggle and PAUSE checks it, so a checked toggle always means
                // the PAUSE state.
                this.playPauseButton.setChecked(false);
                this.playPauseButton.setVisibility(View.VISIBLE);
                this.progressSpinner.setVisibility(View.INVISIBLE);
                return;
            case PAUSE:
                this.playPauseButton.setChecked(true);
                this.playPauseButton.setVisibility(View.VISIBLE);
                this.progressSpinner.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }

    public TristatePlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.tristate_play_button_layout, this);
        this.progressSpinner = (ProgressBar) findViewById(R.id.progressSpinner);
        this.playPauseButton = (ToggleButton) findViewById(R.id.playPauseButton);
        this.state = State.PLAY;
        // Keeps the frame itself from taking focus.
        setFocusable(false);
    }
}

/*
 * Shows a short countdown, then hands off to OFActivity. A CountDownTimer started after view
 * injection calls updateView on each tick. updateView shows the text for the current mPhase and
 * then advances it: 3, 2, 1, then TALK! or RAP! by the saved mode. At phase 4 it opens OFActivity
 * and finishes. onDestroy cancels the timer so no tick runs after the screen is gone.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.PreferencesHelper;
import com.peldador.autorap.R;

@EActivity(R.layout.countdown_layout)
public class CountDownActivity extends Activity
{
    private static final String TAG = TalkOrRapActivity.class.getName();

    @ViewById(R.id.textView)
    TextView mTextView;

    /**
     * Step of the countdown: 0 to 3 pick the shown text, 4 triggers the handoff, and any higher
     * value matches no case.
     */
    int mPhase = 0;

    private CountDownTimer mTimer;

    @AfterViews
    public void afterViewsInjected()
    {
        // 3000 ms at 500 ms per tick gives roughly six ticks, enough to reach phase 4. If fewer
        // ticks arrive, onFinish leaves the screen.
        mTimer = new CountDownTimer(3000, 500)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                updateView();
            }

            @Override
            public void onFinish()
            {
                // Only jumps ahead. If a tick already reached phase 4, mPhase is 5 here and the
                // update below matches no case, so OFActivity is not started twice.
                if (mPhase < 4) {
                    mPhase = 4;
                }
                updateView();
            }
        };
        mTimer.start();
    }

    private void updateView()
    {
        switch (mPhase)
        {
            case 0:
                mTextView.setText("3");
                break;
            case 1:
                mTextView.setText("2");
                break;
            case 2:
                mTextView.setText("1");
                break;
            case 3:
                // mode 0 is talk mode
                if (PreferencesHelper.getCurrentMode() == 0) {
                    mTextView.setText("TALK!");
                }
                else {
                    mTextView.setText("RAP!");
                }
                break;
            case 4:
                // CLEAR_TOP with SINGLE_TOP reuses an OFActivity already in the back stack rather
                // than stacking a new one, and finish removes this screen.
                Intent intent = new Intent(this, OFActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("extraInfo", 2);
                startActivity(intent);
                finish();
                break;
        }
        // Runs after every case, including 4, which is what moves mPhase past the handoff.
        mPhase++;
    }


    @Override
    protected void onStart() {
        super.onStart();
        AutoRapApplication.onActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AutoRapApplication.onActivityStop(this);
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}

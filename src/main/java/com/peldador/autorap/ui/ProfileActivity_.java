/*
 * Subclass of ProfileActivity that binds its widgets and defers song reloads to a message queue.
 * onCreate calls init_, then the parent onCreate, then inflates the profile layout. Every
 * setContentView overload then calls afterSetContentView_, which looks up seven views by id before
 * calling afterViewsCreated. reloadSongs and updateViewAndReloadSongs post the parent
 * implementations through handler_, and IntentBuilder_ builds an Intent aimed at this class.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldador.autorap.R;

public final class ProfileActivity_
    extends ProfileActivity
{

    /**
     * Built with no arguments, so it posts to the Looper of the thread that creates the activity;
     * both reload overrides depend on it.
     */
    private Handler handler_ = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ has an empty body, so this call has no effect before the parent onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // This goes through the overridden setContentView below, so views are bound only after the
        // parent onCreate has returned.
        setContentView(R.layout.profile);
    }

    private void init_(Bundle savedInstanceState) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        afterSetContentView_();
    }

    /**
     * Fields must be assigned before afterViewsCreated, which dereferences them.
     */
    private void afterSetContentView_() {
        mLoginButton = ((Button) findViewById(R.id.claimNameButton));
        mNavBarLayout = ((NavBarLayout_) findViewById(R.id.nav_bar_layout));
        mSavedSongsList = ((ExpandableListView) findViewById(R.id.listSavedSongs));
        mNoneSavedText = ((TextView) findViewById(R.id.none_saved_text));
        mProgressBar = ((ProgressBar) findViewById(R.id.loading_progress));
        mDefaultListHeader = ((TextView) findViewById(R.id.default_header));
        mNoneSavedInstructions = ((TextView) findViewById(R.id.none_saved_instructions));
        afterViewsCreated();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        afterSetContentView_();
    }

    public static ProfileActivity_.IntentBuilder_ intent(Context context) {
        return new ProfileActivity_.IntentBuilder_(context);
    }

    @Override
    public void reloadSongs() {
        // Posting returns to the caller at once; the parent reload runs on a later turn of the
        // handler's loop, even when called from that same thread.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                try {
                    ProfileActivity_.super.reloadSongs();
                } catch (RuntimeException e) {
                    // The exception is logged and dropped, so it does not escape run() onto the
                    // looper thread.
                    Log.e("ProfileActivity_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }

        }
        );
    }

    @Override
    public void updateViewAndReloadSongs() {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                try {
                    // Like reloadSongs, the parent method runs later, so callers must not expect
                    // updated views on return.
                    ProfileActivity_.super.updateViewAndReloadSongs();
                } catch (RuntimeException e) {
                    Log.e("ProfileActivity_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }

        }
        );
    }

    public static class IntentBuilder_ {

        private Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            // The explicit class means the intent opens this subclass rather than ProfileActivity.
            intent_ = new Intent(context, ProfileActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        public ProfileActivity_.IntentBuilder_ flags(int flags) {
            // setFlags replaces any flags set earlier instead of adding to them.
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        public void startForResult(int requestCode) {
            // startActivityForResult needs an Activity; from any other Context the request code is
            // dropped and no result comes back.
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

    }

}

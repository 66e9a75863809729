/*
 * Entry screen that starts the "app_time" timed analytics event on create, then on its first
 * resume hands off to SignInActivity and finishes itself. It also holds a shared matcher mapping
 * link hosts and paths to small integer codes.
 */
package com.peldador.autorap.ui;

import android.content.Intent;
import android.content.UriMatcher;
import android.os.Bundle;
import android.os.Handler;

import com.peldador.android.logging.AnalyticsProcessor;

public class StartupActivity extends BaseActivity {

    private static final String TAG = StartupActivity.class.getSimpleName();
    /**
     * -1 is UriMatcher.NO_MATCH and is returned for unmatched links. "home" and "stylebook" match
     * both under the package authority and as their own authority, and "profile" gives the same
     * code with or without reset_password.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(-1);

    static {
        uriMatcher.addURI("com.peldador.autorap", "home", 0);
        uriMatcher.addURI("com.peldador.autorap", "stylebook", 1);
        uriMatcher.addURI("home", "//", 0);
        uriMatcher.addURI("stylebook", null, 1);
        uriMatcher.addURI("login", null, 2);
        uriMatcher.addURI("profile", null, 3);
        uriMatcher.addURI("profile", "reset_password", 3);
        uriMatcher.addURI("challenge", null, 4);
    }

    private boolean started = false;
    Handler handler;

    public StartupActivity() {
        this.handler = new Handler();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsProcessor.startTimedEvent("app_time");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // started keeps sign-in from being launched twice if the activity resumes again before
        // finishing.
        if (!started) {
            startActivity(new Intent(this, SignInActivity.class));
            this.finish();
            started = true;
        }
    }
}

package com.peldador.autorap.network;

import android.content.Context;
import android.util.Log;

import com.peldador.android.network.managers.AppSettingsManager;
import com.peldador.android.network.managers.BalanceManager;
import com.peldador.android.network.managers.SongbookManager;
import com.peldador.android.network.managers.SubscriptionManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.utils.NotificationCenter;

import java.util.Observable;
import java.util.Observer;

public class LoginManager
{
    /**
     * Created eagerly; the private constructor makes getInstance the only way to reach it.
     */
    private static LoginManager instance = new LoginManager();

    private static final String TAG = LoginManager.class.getName();

    private Context context;

    public static LoginManager getInstance() {
        return instance;
    }

    private LoginManager() { }

    /**
     * Starts waiting for the user login event when no user is logged in yet.
     * @param context Context to keep
     */
    public final void startLoginFlow(Context context) {
        this.context = context.getApplicationContext();

        if (!UserManager.getInstance().isLoggedIn()){ // no user yet, wait for the login/registration event
            // start observing when user is logged in
            Observer observer = new Observer() {
                // Types other than the three below leave the observer registered, so it keeps
                // waiting for a later event.
                public void update(Observable o, Object arg) {
                    // The payload must be a non-null String, or this fails at the cast or at
                    // compareTo.
                    String type = (String)arg;

                    if (type.compareTo("USER_EXISTENCE_TYPE_EXISTING") == 0) { // user logged in with existing account
                        Log.i(TAG, "user logged into existing account");

                        AppSettingsManager.getInstance().refresh(); // refresh user settings
                        BalanceManager.getInstance().refresh(); // refresh user balance
                        SongbookManager.getInstance().loadSongbook(() -> onSongbookLoaded()); // load user songbook

                        SubscriptionManager.getInstance().refreshStatus(); // refresh user subscription status

                        NotificationCenter.getInstance().removeObserver("USER_LOGGED_IN_EVENT", this); // we only need this notification once, so un-register the event after we got it
                    } else if (type.compareTo("USER_EXISTENCE_TYPE_GUEST") == 0) { // user logged in with guest account
                        Log.i(TAG, "user logged in as guest");

                        refreshUserData(); // refresh user data too

                        NotificationCenter.getInstance().removeObserver("USER_LOGGED_IN_EVENT", this); // we only need this notification once, so un-register the event after we got it
                    } else if (type.compareTo("USER_EXISTENCE_TYPE_NEW") == 0) {
                        Log.i(TAG, "user registered.");

                        NotificationCenter.getInstance().removeObserver("USER_LOGGED_IN_EVENT", this); // we only need this notification once, so un-register the event after we got it
                    }
                }
            };

            // Calling this twice while logged out adds a second observer; each one removes only
            // itself.
            NotificationCenter.getInstance().addObserver("USER_LOGGED_IN_EVENT", observer); // add observer for user logged/registered notification
        }

    }

    /**
     * Refresh user balance/settings data
     */
    public static void refreshUserData(){
        AppSettingsManager.getInstance().refresh();
        BalanceManager.getInstance().refresh();
    }

    private static void onSongbookLoaded(){
    }

}

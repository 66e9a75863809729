/*
 * Shows the current login and token state and lets a tester clear individual credentials on the
 * spot. onCreate must run first: it caches the row views and buttons that every refresh helper
 * writes to, and it wires four buttons. Each button changes state through the UserManager
 * singleton or the Facebook SDK, then calls the one refresh helper for the rows it affects.
 * onResume fills the account rows that no button changes, then runs all four refresh helpers, so
 * every row is current whenever the screen comes back to the foreground.
 */
package com.peldador.android.debug;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.peldador.autorap.R;
import com.peldador.android.network.managers.UserManager;

import java.util.Date;

/**
 * Debug screen that shows the Peldador account state and the Facebook and Google tokens, with buttons
 * that clear a token or log out and then redraw only the rows they affect.
 */
public class UserDebugActivity extends Activity {
    public final static String CLASS_NAME = UserDebugActivity.class.getName();

    //== Member Vars ==//
    protected TextView fbSdkView;
    /**
     * Row views are looked up once in onCreate and rewritten by onResume and the refresh helpers,
     * so they stay null until onCreate has run.
     */
    protected TextView userHandleView;
    protected TextView userEmailView;
    protected TextView loggedInView;
    protected TextView loginTypeView;
    protected TextView fbUserView;
    protected TextView fbTokenView;
    protected TextView fbExpiresView;
    protected TextView fbDataAccessView;
    protected TextView fbDataAccessExpiresView;

    /**
     * Kept as fields because refreshFacebookState and refreshPeldadorLoginState enable, disable
     * and dim them to match the state they show.
     */
    protected Button forceNullButton;
    protected Button forceLogoutButton;

    //== Public Interface ==//
    @Override
    protected void onRestart()
    {
        // Only delegates; the lifecycle moves on to onResume after a restart, and that is where
        // every row is redrawn.
        super.onRestart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // set the desired layout
        setContentView(R.layout.user_debug_activity);

        // cache views
        fbSdkView = (TextView) findViewById(R.id.fb_sdk);
        userHandleView = (TextView) findViewById(R.id.user_handle);
        userEmailView = (TextView) findViewById(R.id.user_email);
        loggedInView = (TextView) findViewById(R.id.logged_in);
        loginTypeView = (TextView) findViewById(R.id.login_type);
        fbUserView = (TextView) findViewById(R.id.fb_user);

        fbTokenView = (TextView) findViewById(R.id.fb_token);
        fbExpiresView = (TextView) findViewById(R.id.fb_expires);
        fbDataAccessView = (TextView) findViewById(R.id.fb_data_access);
        fbDataAccessExpiresView = (TextView) findViewById(R.id.fb_data_access_expires);

        forceNullButton = (Button) findViewById(R.id.force_null_button);
        // Clears the SDK's current Facebook token and redraws only the Facebook rows, which also
        // disables this button now that no token is left.
        forceNullButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                AccessToken.setCurrentAccessToken(null);
                refreshFacebookState();
            }
        });

        forceLogoutButton = (Button) findViewById(R.id.force_logout_button);
        // Only the logged-in row and this button are redrawn; handle, email and linked-account
        // rows keep their old text until the next onResume.
        forceLogoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                UserManager.getInstance().logout();
                refreshPeldadorLoginState();
            }
        });

        // These two buttons are locals because no refresh helper toggles them, so they stay
        // enabled whatever the token state.
        final Button nullRefresh = (Button)findViewById(R.id.null_refresh_button);
        nullRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserManager.getInstance().clearRefreshToken();
                refreshPeldadorToken();
            }
        });

        final Button nullGoogleToken = (Button)findViewById(R.id.null_google_button);
        nullGoogleToken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserManager.getInstance().clearGoogleAccessToken();
                refreshGoogleToken();
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        //--- static / non-volatile data ---//
        fbSdkView.setText("FB SDK:  v" + FacebookSdk.getSdkVersion());

        // Peldador handle
        userHandleView.setText("Peldador User:  " + UserManager.getInstance().getHandle());

        // Peldador email
        String email = UserManager.getInstance().getEmail();
        // String concatenation turns a null email into the text "(null)".
        userEmailView.setText("(" + email + ")");

        // are we FB login type?
        String fromFb = UserManager.getInstance().isFacebookLogin() ? "YES" : "NO";
        loginTypeView.setText("Is FB Login Type?  " + fromFb);

        // linked FB account
        String sFbId = UserManager.getInstance().getFacebookId();
        // A missing Facebook id is shown as "--" rather than "null".
        if (sFbId == null) {
            sFbId = "--";
        }
        fbUserView.setText("Linked FB Account:   " + sFbId);

        //--- FB token info ---//
        refreshFacebookState();

        //--- Peldador state ---//
        refreshPeldadorLoginState();

        //--- Tokens ---//
        refreshPeldadorToken();
        refreshGoogleToken();
    }

    private void refreshFacebookState() {
        AccessToken token = AccessToken.getCurrentAccessToken();

        String sState;
        String sExpires;
        String sExpiresLabel;
        String sDataAccess;
        String sDataAccessExpires;

        // Without a token the clear button is disabled and dimmed to a third of full opacity.
        forceNullButton.setEnabled(token != null);
        float opac = token ==  null ? 0.33f : 1.0f;
        forceNullButton.setAlpha(opac);

        if (token == null) {
            sState = "NULL";
            sExpires = "Expires:  --";
            sDataAccess = "FB Data Access: n/a";
            sDataAccessExpires = "Expires: --";
        } else {
            Date dateExpires = token.getExpires();

            // Expiry is compared with the clock at each refresh, so a token expiring at 10:00
            // reads CURRENT at 09:59 and EXPIRED on the first refresh after 10:00.
            if (dateExpires.before(new Date())) {
                sState = "EXPIRED";
                sExpiresLabel = "Expired";
            } else {
                sState = "CURRENT";
                sExpiresLabel = "Expires";
            }

            sExpires = sExpiresLabel + ": " + dateExpires.toString();

            // Data access has its own expiry time, judged by the same rule independently of the
            // token's expiry.
            Date dataExpires = token.getDataAccessExpirationTime();
            if (dataExpires.before(new Date())) {
                sDataAccess = "EXPIRED";
                sDataAccessExpires = "Expired";
            } else {
                sDataAccess = "CURRENT";
                sDataAccessExpires = "Expires";
            }

            // The status word is chosen first and prefixed here; the expiry label likewise gets
            // its ": date" suffix appended after the label is chosen.
            sDataAccess = "FB Data Access:  " + sDataAccess;
            sDataAccessExpires += ": " + dataExpires.toString();
        }

        fbTokenView.setText("FB Access Token:  " + sState);
        fbExpiresView.setText(sExpires);
        fbDataAccessView.setText(sDataAccess);
        fbDataAccessExpiresView.setText(sDataAccessExpires);

    }

    private void refreshPeldadorLoginState() {
        boolean isLoggedIn = UserManager.getInstance().isLoggedIn();
        forceLogoutButton.setEnabled(isLoggedIn);
        // Mirrors the Facebook button: enabled and fully opaque only while logged in.
        float opac = isLoggedIn ? 1.0f : 0.33f;
        forceLogoutButton.setAlpha(opac);

        String loggedIn = isLoggedIn ? "YES" : "NO";
        loggedInView.setText("Is Peldador Act. Logged In?  " + loggedIn);
    }

    private void refreshPeldadorToken() {
        // Looked up on every call rather than cached in onCreate.
        TextView tx = (TextView)(this.findViewById(R.id.refresh_token));
        tx.setText("Refresh token: "+UserManager.getInstance().getRefreshToken());
    }

    private void refreshGoogleToken() {
        TextView tx = (TextView)(this.findViewById(R.id.google_token));
        // String concatenation shows a null token as the text "null".
        tx.setText("Access token: "+UserManager.getInstance().getGoogleAccessToken());
    }
}

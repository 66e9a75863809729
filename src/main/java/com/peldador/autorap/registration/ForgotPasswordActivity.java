/*
 * Lets a user ask for a password reset for a typed email address. The Send button's click shows a
 * busy dialog and passes the address to UserManager.resetPassword with a callback that holds this
 * activity and a main-thread Handler. onPasswordResetResponse posts the handling back through that
 * Handler, where processResetPasswordResponse either returns to LoginActivity, opens a no-account
 * dialog, or shows an error in the busy dialog. mAlert records whether that dialog is open, so
 * onSaveInstanceState can reopen it when the activity is recreated.
 */
package com.peldador.autorap.registration;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.peldador.android.logging.EventLogger2;
import com.peldador.android.logging.Log;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.utils.TypefaceUtils;
import com.peldador.autorap.R;
import com.peldador.autorap.dialogs.BusyDialog;
import com.peldador.autorap.utils.MiscUtils;
import com.peldador.autorap.utils.NavigationUtils;

public class ForgotPasswordActivity extends FragmentActivity {
    private static final String TAG = RegistrationEntryActivity.class.getName();

    /**
     * These keys name both the incoming intent's email extra and the saved-state entries read back
     * in onCreate.
     */
    public static final String EXTRA_EMAIL = "EMAIL";
    public static final String EXTRA_ALERT = "ALERT";

    private EditText mEmailField;
    /**
     * Non-null only while the no-account dialog is open; onSaveInstanceState turns this into the
     * saved alert flag.
     */
    private Dialog mAlert;
    private BusyDialog mBusyDialog;

    private void navigateToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // LoginActivity reads the address under "param_email", not under EXTRA_EMAIL.
        intent.putExtra("param_email", mEmailField.getText().toString());
        startActivity(intent);
        // Finishing removes this screen, so going back from the login screen does not return here.
        finish();
    }

    private void processResetPasswordResponse(NetworkResponse response) {
        // Transport failures are checked first, so an error code is only read from a response that
        // actually arrived.
        if (response.status != NetworkResponse.Status.OK) {
            mBusyDialog.showStatusWithButton(2, getResources().getString(R.string.cm_login_cannot_connect_to_peldador), true, "OK");
        } else if (response.ok()) {
            Log.i(TAG, "Email found!");
            mBusyDialog.dismiss();

            // navigate back to the login page, with the originally typed email
            navigateToLogin();
        } else if (response.code == 65) {
            // no account for this email
            Log.i(TAG, "Email not found!");
            mBusyDialog.dismiss();

            showNoAccountForEmail();
        } else {
            // Any other failure code lands here, e.g. a code other than 65, and is also passed to
            // MagicNetwork.unexpectedResponse.
            mBusyDialog.showStatusWithButton(2, getResources().getString(R.string.login_error_with_servers), true, "OK");
            MagicNetwork.unexpectedResponse(response);
        }
    }

    private void sendButtonPressed() {


        // A new dialog is made on each press; the response handlers always reach the current one
        // through this field.
        mBusyDialog = new BusyDialog(this, getString(R.string.login_checking_email));
        mBusyDialog.show();

        // A Handler made with no arguments binds to the current thread's Looper; this runs from a
        // click, so later posts run on the main thread.
        final Handler handler = new Handler();
        UserManager.getInstance().resetPassword(mEmailField.getText().toString(), new ForgotPasswordResponseCallback(this, handler));
    }

    /** The reset answer, passed on by ForgotPasswordResponseCallback with the UI thread's handler. */
    static void onPasswordResetResponse(final ForgotPasswordActivity activity, final Handler handler, final NetworkResponse response) {
        final Runnable processRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs on the Handler's thread, so the UI calls inside
                // processResetPasswordResponse stay on the main thread.
                activity.processResetPasswordResponse(response);
            }
        };

        // Failures are handled at once; only a success waits, e.g. the sent message stays 2000 ms
        // before the return to login.
        if (!response.ok()) {
            handler.post(processRunnable);
        } else {
            EventLogger2.getInstance().logEvent("reg_forgotpwd_success", true);

            handler.post(new Runnable() {
                @Override
                public void run() {
                    activity.mBusyDialog.showStatus(0, activity.getString(R.string.login_email_sent), false);

                    // show Email sent for 2 seconds before processing reset password response
                    handler.postDelayed(processRunnable, 2000);
                }
            });
        }
    }

    private void showNoAccountForEmail() {
        mAlert = NavigationUtils.showNoAccountDialog(this, mEmailField.getText().toString(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared before leaving so the saved state does not ask for the dialog again.
                mAlert = null;

                // The sign-up flow starts on its e-mail screen, filled in with this address.
                Intent intent = new Intent(ForgotPasswordActivity.this, RegisterActivity.class);
                // The sign-up screen reads the address under "email_param".
                intent.putExtra("email_param", mEmailField.getText().toString());
                startActivity(intent);
            }
        });
        // The edit-address button only closes the dialog (every button does). Clearing mAlert
        // stops onSaveInstanceState from restoring the alert once it is closed.
        mAlert.setOnDismissListener(dialog -> mAlert = null);
    }

    @Override
    public void onBackPressed() {
        // Back always returns to the login screen with the typed address, instead of just
        // finishing.
        navigateToLogin();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        String email = getIntent().getStringExtra(EXTRA_EMAIL);
        boolean alert = false;
        if (savedInstanceState != null) {
            // Saved state overrides the intent's extra; Bundle.getBoolean gives false when the key
            // is absent, which is the case whenever no dialog was open.
            email = savedInstanceState.getString(EXTRA_EMAIL);
            alert = savedInstanceState.getBoolean(EXTRA_ALERT);
        }

        setContentView(R.layout.forgot_password_activity);
        View rootView = findViewById(R.id.root);

        Button backButton = (Button)rootView.findViewById(R.id.backbutton);
        backButton.setTypeface(TypefaceUtils.getGothamMedium(this));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToLogin();
            }
        });

        Button sendButton = (Button)rootView.findViewById(R.id.send_email_button);
        sendButton.setTypeface(TypefaceUtils.getGothamMedium(this));
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendButtonPressed();
            }
        });
        // Sets the starting state before any text is typed, e.g. a null or "" address leaves Send
        // disabled.
        sendButton.setEnabled(email != null && !email.isEmpty());

        mEmailField = (EditText)rootView.findViewById(R.id.email_editText);
        mEmailField.setTypeface(TypefaceUtils.getGothamBook(this));

        if (email != null) {
            mEmailField.setText(email);
        }

        // pop the ALERT if resuming with an alert
        if (alert) {
            // Reopening the dialog replaces showing the keyboard, so the keyboard does not cover
            // it.
            showNoAccountForEmail();
        } else {
            // otherwise show the soft keyboard
            MiscUtils.showSoftKeyboard(this, mEmailField);
        }

        // enable the "Send" button based on the email field
        NavigationUtils.autoEnableButton(mEmailField, sendButton);

        // Logged on every onCreate, recreations included.
        EventLogger2.getInstance().logEvent("reg_forgotpwd_pgview", true);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity; the flag was
        // already written by onSaveInstanceState.
        if (mAlert != null) {
            // dismiss the dialog
            mAlert.dismiss();
            mAlert = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_EMAIL, mEmailField.getText().toString());
        if (mAlert != null) {
            outState.putBoolean(EXTRA_ALERT, true);
        }
    }
}

/*
 * Shows a confirmation dialog at the start of registration and acts on the user's answer. Either
 * of the two static factories builds the launching intent, and onCreate reads its extras to decide
 * isThisYou, or restores that decision from saved state. onStart shows the dialog when isThisYou
 * is true and otherwise finishes. Confirming either opens LoginActivity, on the email-check path,
 * or logs in by device through UserManager and hands off to RegistrationContext. The dialog field
 * is shared by the lifecycle callbacks and the login callback, and is cleared in onDestroy.
 */
package com.peldador.autorap.registration;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.peldador.android.annotations.OnUiThread;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.logging.Log;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.UserManager;
import com.peldador.autorap.R;
import com.peldador.autorap.dialogs.BusyDialog;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.AutoRapAnalytics;
import com.peldador.autorap.utils.NavigationUtils;

/** Routes the device found / device not found and email check cases of registration. */
public class RegistrationEntryActivity extends AppCompatActivity {
    private final static String logTag = RegistrationEntryActivity.class.getName();

    /**
     * EXTRA_IS_THIS_YOU is not put by either factory; it serves only as the saved-instance-state
     * key.
     */
    private final static String EXTRA_DEVICE_CHECK = "DEVICE_CHECK";
    private final static String EXTRA_EMAIL_CHECK = "EMAIL_CHECK";
    private final static String EXTRA_DEVICE_FOUND = "DEVICE_FOUND";
    private final static String EXTRA_HANDLE = "HANDLE";
    private final static String EXTRA_EMAIL = "EMAIL";
    private final static String EXTRA_PIC_URL = "EXTRA_PIC_URL";
    private final static String EXTRA_IS_THIS_YOU = "IS_THIS_YOU";
    private final static String EXTRA_BACK_ALLOWED = "BACK_ALLOWED";

    /**
     * Created in onStart, shown again in onResume, and dismissed and set to null in onDestroy.
     */
    private Dialog dialog;
    private boolean backAllowed;
    private String handle;
    private String email;
    private String picUrl;
    /**
     * Set from the EXTRA_DEVICE_CHECK extra in onCreate; false selects the LoginActivity path in
     * login and always makes the dialog cancelable.
     */
    private boolean deviceCheck = true;
    /**
     * Decided once per launch, so a recreated activity keeps its earlier answer instead of
     * recomputing it.
     */
    private boolean isThisYou;

    private View.OnClickListener loginClickListener;
    private View.OnClickListener dismissClickListener;

    /**
     * isThisYou is stored under EXTRA_DEVICE_FOUND, so passing false gives deviceFound false in
     * onCreate, then isThisYou false, and onStart finishes without a dialog.
     */
    public static Intent createDeviceFoundIntent(Activity activity, boolean isThisYou, boolean backAllowed, String handle, String email, String picUrl) {
        Intent intent = new Intent(activity, RegistrationEntryActivity.class);
        intent.putExtra(EXTRA_DEVICE_CHECK, true);
        intent.putExtra(EXTRA_DEVICE_FOUND, isThisYou);
        intent.putExtra(EXTRA_EMAIL_CHECK, false);
        intent.putExtra(EXTRA_HANDLE, handle);
        intent.putExtra(EXTRA_EMAIL, email);
        intent.putExtra(EXTRA_BACK_ALLOWED, backAllowed);
        intent.putExtra(EXTRA_PIC_URL, picUrl);
        return intent;
    }

    /**
     * EXTRA_BACK_ALLOWED is left unset here, so backAllowed reads false, yet the dialog is still
     * cancelable because deviceCheck is false.
     */
    public static Intent createEmailCheckIntent(Activity activity, String handle, String email, String picUrl) {
        Intent intent = new Intent(activity, RegistrationEntryActivity.class);
        intent.putExtra(EXTRA_DEVICE_CHECK, false);
        intent.putExtra(EXTRA_EMAIL_CHECK, true);
        intent.putExtra(EXTRA_HANDLE, handle);
        intent.putExtra(EXTRA_EMAIL, email);
        intent.putExtra(EXTRA_PIC_URL, picUrl);
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.registration_entry_activity);

        // populate FUX info/intent extras
        handle = getIntent().getStringExtra(EXTRA_HANDLE);
        email = getIntent().getStringExtra(EXTRA_EMAIL);
        picUrl = getIntent().getStringExtra(EXTRA_PIC_URL);
        // With no extras at all, these defaults read as a device check with no device found, which
        // gives isThisYou false.
        boolean deviceCheck = getIntent().getBooleanExtra(EXTRA_DEVICE_CHECK, true);
        boolean emailCheck = getIntent().getBooleanExtra(EXTRA_EMAIL_CHECK, false);
        boolean deviceFound = getIntent().getBooleanExtra(EXTRA_DEVICE_FOUND, false);
        backAllowed = getIntent().getBooleanExtra(EXTRA_BACK_ALLOWED, false);

        // set default values for this activity
        isThisYou = true;
        // The local variable shadows the field, so the field is copied explicitly here.
        this.deviceCheck = deviceCheck;

        // now pull any serializable state
        if (bundle != null) {
            // On recreation the saved value takes precedence over the intent extras.
            isThisYou = bundle.getBoolean(EXTRA_IS_THIS_YOU, true);
        }
        // if it is null, then use the deviceFound flag
        else {
            // device found case
            if (deviceCheck && deviceFound) {
                isThisYou = true;
            }
            // device not found case
            else if (deviceCheck) {
                isThisYou = false;
            }
            // email case
            else if (emailCheck) {
                isThisYou = true;
            }
            else {
                // Reached only when both checks are false, which neither factory produces;
                // isThisYou then stays true.
                Log.e(logTag, "unexpected state!!");
            }

        }

        // The decision is logged as the string "true" or "false" together with the flow type name.
        EventLogger2.getInstance().logEvent("reg_flow_start", AnalyticsHelper.getRegistrationFlowType().name(), isThisYou?"true":"false");
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (isThisYou) {
            // Final copies are captured so that the lambdas use the values held when the dialog is
            // built.
            final String finalHandle = this.handle;
            final String finalEmail = this.email;
            final String finalPicUrl = this.picUrl;
            isThisYou = true;
            loginClickListener = view -> RegistrationEntryActivity.this.login(finalEmail, view);
            dismissClickListener = view -> RegistrationEntryActivity.this.dismissDialog(view);

            // onStart runs on every return to the foreground, so the earlier dialog is dismissed
            // before a new one replaces it.
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = NavigationUtils.showIsThisYouDialog(RegistrationEntryActivity.this, finalHandle, finalEmail, finalPicUrl, loginClickListener, dismissClickListener);
            // we allow for back if it's the final device found prompt or the email check
            dialog.setCancelable(backAllowed || !deviceCheck);
            // Cancelling logs the landing-exit event and closes the screen.
            dialog.setOnCancelListener((di) -> exitFlow(di));
        }
        else {
            // nothing to confirm, so close this screen
            finish();
        }

        // Logged whether or not a dialog was shown.
        AutoRapAnalytics.logAppLaunchComplete();
    }

    private void login(String email, View view) {
        // email check case: navigate to the login activity
        if (!deviceCheck) {
            Intent intent = new Intent(this, LoginActivity.class);

            // prefill the login with the known email
            if (email != null) {
                // Passed only when an email is known; a null email leaves the login form without
                // it.
                intent.putExtra("param_email", email);
            }

            startActivity(intent);
            finish();
            dialog.dismiss();
        }
        // otherwise log in with this device
        else {
            // The busy dialog stays up until the callback dismisses it or shows a status.
            final BusyDialog busyDialog = new BusyDialog(RegistrationEntryActivity.this, getResources().getString(R.string.login_));
            busyDialog.show();

            UserManager.getInstance().loginWithDevice(new UserManager.LoginResponseCallback() {
                @Override
                public @OnUiThread void handleResponse(UserManager.LoginResponse response) {
                    // A network status other than OK is reported as a connection failure, and the
                    // early return leaves the dialog state untouched.
                    if (response.mResponse.status != NetworkResponse.Status.OK) {
                        busyDialog.showStatus(2, RegistrationEntryActivity.this.getResources().getString(R.string.cm_login_cannot_connect_to_peldador), true);
                        return;
                    }

                    if (response.ok()) {
                        // dialog is null once this screen is destroyed, and the busy dialog's window with it
                        if (dialog != null) {
                            dialog.dismiss();
                            busyDialog.dismiss();
                        }

                        // once the login is done note the account is created
                        RegistrationContext.markAccountCreated();
                        RegistrationContext.finishRegistration(RegistrationEntryActivity.this, "device_found");
                    } else {
                        // The server answered but refused the login, so its response also goes to
                        // the shared network error handling.
                        busyDialog.showStatus(2, RegistrationEntryActivity.this.getResources().getString(R.string.login_error_with_servers), true);
                        MagicNetwork.handleErrorResponse(response.mResponse);
                    }
                }
            });
        }
    }

    /**
     * Unlike cancelling, this path finishes without logging the exit event.
     */
    private void dismissDialog(View view) {
        dialog.dismiss();
        finish();
    }

    private void exitFlow(DialogInterface di) {
        EventLogger2.getInstance().logEvent("reg_landing_exit", AnalyticsHelper.getRegistrationFlowType().name());
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // resume dialog if we have one
        if (dialog != null) {
            // Makes the dialog visible again after the activity is paused and resumed.
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves only isThisYou; the other fields are read again from the intent when the activity
        // is recreated.
        bundle.putBoolean(EXTRA_IS_THIS_YOU, isThisYou);
    }

    /** Back is ignored on this screen; the press is only logged. */
    @Override
    public void onBackPressed() {
        // The screen closes only through the dialog's buttons or its cancel path.
        Log.info(logTag, "Back pressed!");
    }
}

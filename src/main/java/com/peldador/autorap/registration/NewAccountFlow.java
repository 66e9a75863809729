/*
 * Runs email sign-up for a FragmentActivity. startRegistration checks the email, shows a busy
 * dialog and starts a RegisterTask, and the inner Listeners object handles the result. Listeners
 * reads and changes the outer activity, email and busyDialog fields. Depending on the response it
 * moves on to the handle screen, opens the age gate, offers to edit the email or log in, or turns
 * the busy dialog into an error message. handleResponse handles an account lookup the same way,
 * and both callbacks expect the dialog that startRegistration created.
 */
package com.peldador.autorap.registration;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.databind.JsonNode;
import com.peldador.android.annotations.OnUiThread;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.AgeParams;
import com.peldador.android.utils.PasswordUtils;
import com.peldador.android.utils.ValidationUtils;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.R;
import com.peldador.autorap.customviews.AutoRapDialog;
import com.peldador.autorap.dialogs.BusyDialog;
import com.peldador.autorap.task.RegisterTask;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.NavigationUtils;

public class NewAccountFlow {
  private static final String TAG = NewAccountFlow.class.getName();

  /**
   * Replaced on each startRegistration call and reused by the callbacks to show status messages;
   * it is set back to null only after a dismissal in startRegistration or handleResponse.
   */
  private BusyDialog busyDialog = null;
  @NonNull
  private FragmentActivity activity;
  /**
   * Holds the last email passed to startRegistration; the callbacks read it for the
   * existing-account dialog title and the login screen extra.
   */
  @Nullable
  private String email;


  public NewAccountFlow(@NonNull FragmentActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs the register async and assigns the callback to be run on completion
   */
  public final boolean startRegistration(String email, @NonNull String password, @Nullable Integer minAge, @Nullable Integer maxAge) {
    // The optional age bounds pass through as given, including null.
    AgeParams ageParams = new AgeParams(true, minAge, maxAge);

    // Dismisses a dialog left from an earlier attempt so repeated calls don't stack dialogs.
    if (busyDialog != null) {
      busyDialog.dismiss();
      busyDialog = null;
    }

    // Stored before validation, so even a rejected address replaces the previous one.
    this.email = email;
    Listeners listenerAperture = new Listeners();

    // An invalid email gets a toast and false, with no dialog and no task; true means the task was
    // launched.
    if (!ValidationUtils.isValidEmail(this.email)) {
      AutoRapApplication.getInstance().showCenteredToast(activity.getResources().getString(R.string.cm_email_invalid));
      return false;
    }

    // The dialog is shown before the task runs so the callback finds it in place.
    busyDialog = new BusyDialog(activity, activity.getResources().getString(R.string.login_checking));
    busyDialog.show();
    new RegisterTask(this.email, password, ageParams, listenerAperture).execute();
    return true;
  }

  /**
   * Non-static so its callbacks can reach the outer activity, email and busyDialog; one instance
   * is created per accepted or rejected startRegistration call.
   */
  private class Listeners implements UserManager.AccountIconResponseCallback, RegisterTask.RegisterTaskListener {
    @Override
    public void onRegisterFinished(UserManager.RegistrationResponse registrationResponse)
    {
      NetworkResponse response = registrationResponse.mResponse;
      // A missing or non-OK response skips the code switch entirely and reports a connection
      // error.
      if (response == null || response.status != NetworkResponse.Status.OK) {
        busyDialog.showStatusWithButton(2, activity.getResources().getString(R.string.cm_login_cannot_connect_to_peldador), true, "OK");
        MagicNetwork.delegate().showConnectionError();
        return;
      }
      switch (response.code){
        case 0:
          // On code 0 the flow marks the handle step and opens NewHandleActivity in a cleared new
          // task, then finishes this activity so back navigation can't return here.
          RegistrationContext.markHandleSet();
          if (busyDialog != null) {
            busyDialog.dismiss();
          }
          Intent i = new Intent(activity, NewHandleActivity.class);
          i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          i.putExtra("PARAM_LOGIN_METHOD", "email");
          activity.startActivity(i);
          activity.finish();
          break;
        case 1008:
          // PasswordUtils picks the message from the response itself.
          busyDialog.showStatusWithButton(2, activity.getResources().getString(PasswordUtils.getPasswordErrorResId(response)), true, activity.getResources().getString(R.string.core_ok));
          break;
        case 77:
          // get minimum age required
          JsonNode node = response.getJsonData().findValue("minAgeRequired");
          // With minAgeRequired present, the busy dialog closes and the age gate opens with that
          // value. Otherwise the dialog stays to show the server error (code 77 is no password
          // error, so PasswordUtils names no message for it).
          if (node != null) {
            if (busyDialog != null) {
              busyDialog.dismiss();
            }
            NavigationUtils.startAgeGate(node.asInt(), 17769, activity);
          } else {
            busyDialog.showStatusWithButton(2, activity.getResources().getString(R.string.login_error_with_servers), true, activity.getResources().getString(R.string.core_ok));
          }
          break;
        case 56:
        case 67:
        case 1006:
          // an account with this email already exists: offer to edit the email or log in
          if (response.errorCode == 13) {
            busyDialog.dismiss();
            AutoRapDialog dialog = new AutoRapDialog(activity);
            dialog.setAlertTitle(email);
            dialog.setAlertMessage(activity.getString(R.string.account_already_exists));
            // Editing the email closes this activity, while logging in opens LoginActivity with
            // the email as an extra and leaves this activity running.
            dialog.setPositiveButton(activity.getString(R.string.edit_email_address), () -> finishActivity());
            dialog.setNeutralButton(activity.getString(R.string.log_in), () -> openLogin());
            dialog.show();
          } else {
            busyDialog.showStatusWithButton(2, activity.getResources().getString(R.string.cm_email_invalid), true, activity.getResources().getString(R.string.core_ok));
          }
          break;
        default:
          // The shared error handler runs before the generic server message is shown.
          MagicNetwork.handleErrorResponse(response);
          busyDialog.showStatusWithButton(2, activity.getResources().getString(R.string.login_error_with_servers), true, "OK");
      }
    }

    private void finishActivity() {
      activity.finish();
    }

    private void openLogin() {
      Intent i = new Intent(activity, LoginActivity.class);
      i.putExtra("param_email", email);
      activity.startActivity(i);
    }

    // Handles the result of the account check for the entered email.
    @Override
    @OnUiThread
    public void handleResponse(UserManager.AccountIconResponse resultAperture) {
      // There are three outcomes: no response or a non-OK status means cannot connect, an OK
      // status with ok() false gives a server error plus the shared handler, and ok() true moves
      // on.
      if (resultAperture.mResponse != null && resultAperture.mResponse.status == NetworkResponse.Status.OK) {
        if (resultAperture.mResponse.ok()) {

          EventLogger2.getInstance().logEvent("reg_acct_found",
            AnalyticsHelper.getProfileReferrer().name(), "email");

          // Account found for this email.
          String handle = resultAperture.mAccount.handle;
          String picUrl = resultAperture.mAccount.picUrl;
          // A found account without a handle is treated as a server error, and the dialog stays
          // open.
          if (handle == null) {
            busyDialog.showStatusWithButton(2, activity.getResources().getString(R.string.login_error_with_servers), true, "OK");
            return;
          }

          if (busyDialog != null) {
            busyDialog.dismiss();
            busyDialog = null;
          }
          // handle and email go to the email-check screen along with picUrl, which is passed
          // without a null check.
          Intent i = RegistrationEntryActivity.createEmailCheckIntent(activity, handle, email, picUrl);

          activity.startActivity(i);
          activity.finish();
        } else {
          busyDialog.showStatusWithButton(2, activity.getResources().getString(R.string.login_error_with_servers), true, "OK");
          MagicNetwork.handleErrorResponse(resultAperture.mResponse);
        }
      } else {
        busyDialog.showStatusWithButton(2, activity.getResources().getString(R.string.cm_login_cannot_connect_to_peldador), true, "OK");
      }
    }


  }
}

/*
 * Runs the steps that lead from a user action into login, registration and other app screens.
 * runIfConnected checks connectivity and hands off to requireLogin. When the user is not logged
 * in, requireLogin stores the pending action in RegistrationContext, fetches the account in the
 * background and moves back to the UI thread. handleAccountResponse then either reports an error
 * in the busy dialog or opens the registration entry screen. The other methods build the dialogs
 * for account matching, forced upgrades and the age gate, and wire simple UI behavior.
 */
package com.peldador.autorap.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.utils.ImageUtils;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.R;
import com.peldador.autorap.customviews.AutoRapDialog;
import com.peldador.autorap.dialogs.BusyDialog;
import com.peldador.autorap.registration.AgeGateActivity;
import com.peldador.autorap.registration.RegistrationContext;
import com.peldador.autorap.registration.RegistrationEntryActivity;
import com.peldador.autorap.songbook.SongbookActivity;

public class NavigationUtils {

    private static final String TAG = NavigationUtils.class.getName();

    /**
     * Any action passed here therefore runs with forceAccountCoupling set to true. When offline it
     * shows only a toast, and the Runnable is dropped.
     */
    public static void runIfConnected(Activity context, Runnable proc) {

        // Do we have internet?
        if (NetworkUtils.isConnected(context)) {
            // Yes. Login if we are not yet already, then run Runnable.
            requireLogin(context, proc, true);
            return;
        } else {
            // No connectivity; show toast
            AutoRapApplication app = (AutoRapApplication) context.getApplicationContext();
            app.showToast(context.getResources().getString(R.string.cannot_connect_to_peldador), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Runs proc at once, on the caller's thread, when the user is already logged in. Otherwise
     * proc is not run here. It is stored as the registration completion action after the
     * registration context is reset, and the busy dialog stays up until the account fetch answers.
     */
    public static void requireLogin(Activity activity, Runnable proc, boolean forceAccountCoupling) {
        // Log the user in
        if (UserManager.getInstance().isLoggedIn()) {
            if (proc != null) {
                proc.run();
            }
            return;
        }
        RegistrationContext.reset();
        RegistrationContext.setCompletionAction(proc);
        final BusyDialog busy = new BusyDialog(activity, activity.getString(R.string.login_checking));
        // The dialog is shown through runOnUiThread, so this method may be called from a
        // background thread.
        activity.runOnUiThread(busy::show);

        UserManager.getInstance().fetchAccount((accountResponse) -> {
            postAccountResponse(activity, busy, forceAccountCoupling, accountResponse);
        });
    }

    private static void postAccountResponse(Activity activity, final BusyDialog busy,
                                            boolean forceAccountCoupling, final UserManager.AccountResponse accountResponse) {
        // The fetch callback may arrive off the main thread, and the dialog and activity work in
        // handleAccountResponse must run on the UI thread.
        activity.runOnUiThread(() -> {
            handleAccountResponse(accountResponse, busy, activity, forceAccountCoupling);

        });
    }

    /**
     * A transport failure, meaning a status other than OK, leaves the busy dialog up with a
     * connection error. A successful response closes it and opens registration entry with the
     * found handle, email and picture. Code 65 also opens registration entry, but with found set
     * to false and no account details. Any other server error shows a generic message and is
     * passed to MagicNetwork's error handler.
     */
    static void handleAccountResponse(UserManager.AccountResponse accountResponse,
                                                   BusyDialog busy,
                                                   Activity activity,
                                                   boolean forceAccountCoupling) {
        if (accountResponse.mResponse.status != NetworkResponse.Status.OK) {
            busy.showStatus(2, activity.getString(R.string.cm_login_cannot_connect_to_peldador), true);
        } else if (accountResponse.mResponse.ok()) {
            busy.dismiss();
            activity.startActivity(RegistrationEntryActivity.createDeviceFoundIntent(activity,
                    true, forceAccountCoupling,
                    accountResponse.mHandle, accountResponse.mEmail, accountResponse.mPicUrl));
        } else if (accountResponse.mResponse.code == 65) {
            // No account exists for this device
            busy.dismiss();
            activity.startActivity(RegistrationEntryActivity.createDeviceFoundIntent(activity,false,
                    forceAccountCoupling, null, null, null));
        } else {
            busy.showStatus(2,  activity.getString(R.string.login_error_with_servers), true);
            MagicNetwork.handleErrorResponse(accountResponse.mResponse);
        }
    }

    /**
     * The positive button has no action of its own, and the neutral button forwards to the
     * caller's listener. The email becomes the title only when it is non-null. The dialog is shown
     * before it is returned, so the caller can dismiss it later.
     */
    public static Dialog showNoAccountDialog(Context context, String email,
                            final View.OnClickListener createAccountClickListener) {
        AutoRapDialog dialog = new AutoRapDialog(context);
        dialog.setPositiveButton(context.getString(R.string.edit_email_address), null);
        dialog.setNeutralButton(context.getString(R.string.create_account),
                () -> {
                    invokeClick(createAccountClickListener);
                });
        dialog.setAlertMessage(context.getString(R.string.login_no_account_for_email));
        if (email != null) {
            dialog.setAlertTitle(email);
        } else {
            Log.e(TAG,"no email set for dialog!");
        }

        dialog.show();

        return dialog;
    }

    /**
     * The listener is always called with a null View, so it must not use its argument.
     */
    private static void invokeClick(View.OnClickListener createAccountClickListener) {
        createAccountClickListener.onClick(null);
    }

    /**
     * The context must be an Activity, because its layout inflater is used through a cast. The
     * dialog cannot be cancelled, so it closes only when the caller dismisses the returned Dialog,
     * typically from one of the two listeners.
     */
    public static Dialog showIsThisYouDialog(Context context, String handle,
                                             String email,
                                             String picture,
                                             final View.OnClickListener yesClickListener,
                                             final View.OnClickListener createAccountClickListener) {
        if (email == null) {
            Log.e(TAG, "Null email passed to displayIsThisYouDialog");
            email = "";
        }

        Dialog waitDialog = new Dialog(context, R.style.MagicModal);
        waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Activity activity = (android.app.Activity)context;
        final View view = activity.getLayoutInflater().inflate(R.layout.is_this_you_dialog, (ViewGroup)null, false);
        waitDialog.setContentView(view);
        waitDialog.setCancelable(false);
        waitDialog.show();

        ImageView profileImage = (ImageView) view.findViewById(R.id.img_profile);
        ImageUtils.loadImage(picture, profileImage, R.drawable.profile_icon, true, 0);

        if (handle != null) {
            // Bold the account handle for this e-mail so that the user has a better visual queue
            TextView txtTopTitle = (TextView) view.findViewById(R.id.txt_is_this_you);
            String msgSrc = String.format(context.getString(R.string.login_found_account_are_you), handle);
            // The bold range starts at the last occurrence of the handle in the formatted text.
            // For example, in a hypothetical "Is this rapper42?" with the handle "rapper42", the
            // range runs from index 8 to 16.
            int itemStartIndex=msgSrc.lastIndexOf(handle);
            int itemEndIndex = itemStartIndex + handle.length();
            Typeface boldTypeface = Typeface.create(ResourcesCompat.getFont(context, R.font.open_sans_extrabold), Typeface.BOLD);
            SpannableString itemTitle = new SpannableString(msgSrc);
            itemTitle.setSpan(new CustomTypefaceSpan(null, boldTypeface), itemStartIndex, itemEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtTopTitle.setText(itemTitle);
        } else {
            TextView txtTopTitle = (TextView) view.findViewById(R.id.txt_is_this_you);
            txtTopTitle.setText(context.getString(R.string.login_found_account));
        }

        TextView txtUserName = (TextView) view.findViewById(R.id.txt_user_email);
        txtUserName.setText(email);

        TextView btnCreateAccount = (TextView) view.findViewById(R.id.btn_create_account);
        btnCreateAccount.setOnClickListener(createAccountClickListener);
        LinearLayout btnYes = (LinearLayout) view.findViewById(R.id.btn_yes);
        btnYes.setOnClickListener(yesClickListener);

        return waitDialog;
    }

    public static Dialog showForceUpgradeDialog(final Activity activity, final String url) {

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(activity, android.R.style.Theme_Holo);
        AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);
        builder.setTitle(R.string.system_force_upgrade_title);
        builder.setMessage(R.string.system_force_upgrade_message);

        builder.setPositiveButton(R.string.system_force_upgrade_button_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String goUrl = url;
                if (!goUrl.startsWith("http://") && !goUrl.startsWith("https://")) {
                    goUrl = "http://" + goUrl;
                }
                Intent browserIntent =  new Intent(Intent.ACTION_VIEW, Uri.parse(goUrl));
                activity.startActivity(browserIntent);
            }
        });

        builder.setCancelable(false);
        return builder.show();
    }

    /**
     * Keeps the button enabled only while the field holds text (spaces aside), starting with the
     * field's current text.
     */
    public static void autoEnableButton(final EditText field, final View button) {
        button.setEnabled(field.getText().toString().trim().length() > 0);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                button.setEnabled(s.toString().trim().length() > 0);
            }
        });
    }

    /**
     * The calling activity is finished right after the start, so Back does not return to it.
     */
    public static void openSongbook(Activity context) {
            Intent notificationIntent = new Intent(context, SongbookActivity.class);
            context.startActivity(notificationIntent);
            context.finish();
    }

    /**
     * nextScreenType serves both as an extra and as the request code, so the caller's
     * onActivityResult receives it back as requestCode.
     */
    public static void startAgeGate (int requiredAge, int nextScreenType, Activity activity) {
        Intent intent = new Intent(activity, AgeGateActivity.class);
        intent.putExtra("EXTRA_MIN_AGE", requiredAge);
        intent.putExtra("EXTRA_ENTRY_TYPE", nextScreenType);
        intent.putExtra("EXTRA_GO_TO_REG_ENTRY", true);
        activity.startActivityForResult(intent, nextScreenType);
    }
}

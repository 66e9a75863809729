/*
 * Settings screen where the user edits email, handle and password, and can open the terms and
 * privacy pages. setupListeners must run after the view fields are bound. It creates a
 * ProfileTextWatcher for each field, fills the fields from UserManager and wires the row taps,
 * links and the diagnostic gesture. Each watcher compares its field with the last saved value, and
 * updateSaveButton turns the save button red and clickable when any field differs. saveChanges
 * checks the fields, sends only the changed values in a UserUpdateTask behind a progress dialog
 * that cannot be dismissed, and onUpdateComplete reports the result and reloads the fields and
 * profile from UserManager.
 */
package com.peldador.autorap.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peldador.android.debug.DiagnosticActivity;
import com.peldador.android.debug.DiagnosticTapRecognizer;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.AccessManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.task.AbstractUserUpdateTask;
import com.peldador.android.utils.ImageUtils;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.R;
import com.peldador.autorap.task.UserUpdateTask;
import com.peldador.autorap.utils.AnalyticsHelper;

public class SettingsActivity extends BaseActivity implements AbstractUserUpdateTask.UpdateListener {

    private static final String TAG = SettingsActivity.class.getName();

    protected EditText emailEditText;

    protected EditText handleEditText;

    protected EditText passwordEditText;

    protected EditText confirmPasswordEditText;

    protected RelativeLayout emailRow;

    protected RelativeLayout handleRow;

    protected RelativeLayout passwordRow;

    protected RelativeLayout confirmRow;

    protected Button saveButton;

    protected NavBarLayout navBarLayout;

    protected RelativeLayout profileLayout;

    protected ImageView profileImage;

    protected ImageView vipImage;

    protected LinearLayout accountLayout;

    protected RelativeLayout tosLayout;

    protected RelativeLayout privacyLayout;

    protected TextView supportText;

    /**
     * Holds the string resource shown by the open error alert, and goes back to 0 when the alert's
     * OK button is tapped.
     */
    private int errorCode;

    private ProgressDialog progressDialog;
    private ProfileTextWatcher emailWatcher;
    private ProfileTextWatcher handleWatcher;
    private ProfileTextWatcher passwordWatcher;
    private ProfileTextWatcher confirmWatcher;
    private AutorapAlert alert;
    private InputMethodManager inputMethodManager;

    public final void setupListeners() {

        // Each row tap below moves focus to its own field and asks this manager to show the soft
        // keyboard.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // The watchers must exist before loadUserFields, which stores each saved value through
        // them and then calls updateSaveButton.
        emailWatcher = new ProfileTextWatcher(emailEditText);
        handleWatcher = new ProfileTextWatcher(handleEditText);
        passwordWatcher = new ProfileTextWatcher(passwordEditText);
        confirmWatcher = new ProfileTextWatcher(confirmPasswordEditText);

        loadUserFields();

        // Watchers are attached only after the first load, so filling the fields on screen opening
        // does not run onTextChanged.
        emailEditText.addTextChangedListener(emailWatcher);
        emailRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emailEditText.requestFocus();
                inputMethodManager.showSoftInput(emailEditText, InputMethodManager.SHOW_IMPLICIT);

            }
        });

        handleEditText.setText(UserManager.getInstance().getHandle());
        handleEditText.addTextChangedListener(handleWatcher);
        handleRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleEditText.requestFocus();
                inputMethodManager.showSoftInput(handleEditText, InputMethodManager.SHOW_IMPLICIT);

            }
        });

        passwordEditText.addTextChangedListener(passwordWatcher);
        passwordRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordEditText.requestFocus();
                inputMethodManager.showSoftInput(passwordEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        confirmPasswordEditText.addTextChangedListener(confirmWatcher);
        confirmRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPasswordEditText.requestFocus();
                inputMethodManager.showSoftInput(confirmPasswordEditText, InputMethodManager.SHOW_IMPLICIT);

            }
        });

        ImageUtils.loadImage(UserManager.getInstance().getPicUrl(), profileImage, R.drawable.profile_icon,
                true, getResources().getColor(R.color.user_profile_border));
        AccessManager.getInstance();
        // The VIP badge is shown only for subscribed users; INVISIBLE keeps its space in the
        // layout.
        vipImage.setVisibility(AccessManager.isSubscribed() ? View.VISIBLE : View.INVISIBLE);

        refreshProfile();

        tosLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the terms and privacy rows open the same closeable web view, passing the
                // page address and header text as extras.
                Intent intent = new Intent(SettingsActivity.this, HelpActivity.CloseableWebViewActivity.class);
                intent.putExtra("SUPPORT_LINK", "https://www.company.example/termsofservice/embed");
                intent.putExtra("HEADER_TEXT", getString(R.string.settings_tos));
                SettingsActivity.this.startActivity(intent);
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingsActivity.this, HelpActivity.CloseableWebViewActivity.class);
                intent.putExtra("SUPPORT_LINK", "https://www.company.example/privacy/embed");
                intent.putExtra("HEADER_TEXT", getString(R.string.settings_privacy));
                SettingsActivity.this.startActivity(intent);
            }
        });


        // A tap gesture on the support text opens the diagnostic screen.
        new DiagnosticTapRecognizer(supportText, this::openDiagnostics);

    }

    private void openDiagnostics() {
        startActivity(new Intent(this, DiagnosticActivity.class));
    }

    /**
     * Tracks whether one field differs from the value last loaded from UserManager, so the save
     * button can be enabled or disabled.
     */
    private class ProfileTextWatcher implements TextWatcher {

        private final EditText editText;
        private String savedText = "";
        private boolean changed;

        public final boolean isChanged() {
            return this.changed;
        }

        public ProfileTextWatcher(EditText editText) {
            this.changed = false;
            this.editText = editText;
        }

        /**
         * Called after the field has been filled, so changed reflects the text now in the field;
         * with the field just set to text, the result is false.
         */
        public final void setSavedText(String text) {
            this.savedText = text;
            if (this.editText.getText() == null) {
                this.changed = (this.savedText == null);
            } else {
                this.changed = !this.editText.getText().toString().equals(savedText);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // An empty field counts as unchanged: with a saved handle "abc", typing "abd" sets
            // changed to true, while clearing the field sets it to false.
            changed = s.length() > 0 && !s.toString().equals(savedText);

            updateSaveButton();

        }
    }

    private void updateSaveButton() {

        // One changed field is enough to enable saving, and it turns back off only when all four
        // fields match their saved values or are empty.
        boolean changedFlag = emailWatcher.isChanged() ||
                handleWatcher.isChanged() ||
                passwordWatcher.isChanged() ||
                confirmWatcher.isChanged();

        if (changedFlag) {
            saveButton.setBackground(getResources().getDrawable(R.drawable.red_button));
            saveButton.setTextColor(getResources().getColor(R.color.white));
            saveButton.setClickable(true);
        } else {
            saveButton.setBackground(getResources().getDrawable(R.drawable.gray_button));
            saveButton.setTextColor(getResources().getColor(R.color.translucent_white));
            saveButton.setClickable(false);
        }

    }

    public final void saveChanges() {
        // Values that stay empty here are the ones left out of the update; each check below fills
        // in its value and sets changed only when the field really differs.
        String password = new String("");
        String email = new String("");
        String handle = new String("");
        Boolean changed = false;

        UserManager um = UserManager.getInstance();

        // First validate the new password if there is one.
        String newPassword = passwordEditText.getText().toString();
        if (newPassword.length() > 0) {
            String confirmPassword = confirmPasswordEditText.getText().toString();
            // Both fields must be identical, since compareTo is 0 only for equal strings, so "abc"
            // against "abcd" shows the mismatch alert and nothing is sent.
            if (newPassword.compareTo(confirmPassword) != 0) {
                showUpdateError(R.string.passwords_dont_match);
                return;
            }

            // Only send it if it is valid or empty
            password = newPassword;
            changed = true;
        } else if (confirmPasswordEditText.getText().toString().length() > 0) {
            showUpdateError(R.string.passwords_dont_match);
            return;
        }

        // We need a valid handle or empty
        String newHandle = handleEditText.getText().toString();
        if (newHandle.compareTo(um.getHandle()) != 0) {
            // A changed handle must have at least two characters, so "a" is rejected, while an
            // unchanged handle is never checked.
            if (newHandle.length() < 2) {
                showUpdateError(R.string.cm_handle_short);
                return;
            }

            // handle must be valid or empty
            handle = newHandle;
            changed = true;
        }

        String newEmail = emailEditText.getText().toString();
        // The email counts as changed when none was stored and one was typed, or when the typed
        // text differs from the stored one.
        if (((um.getEmail() == null) && (newEmail.length() > 0)) ||
                ((um.getEmail() != null) && (newEmail.compareTo(um.getEmail()) != 0))) {
            // Clearing a stored email is rejected rather than sent.
            if (newEmail.length() == 0) {
                showUpdateError(R.string.cm_email_short);
                return;
            }

            email = newEmail;
            changed = true;
        }

        if (changed) {
            progressDialog = new ProgressDialog(this);
            // The dialog cannot be dismissed by the user; onUpdateComplete dismisses it when the
            // task reports back.
            progressDialog.setCancelable(false);
            progressDialog.show();
            UserUpdateTask updateTask = new UserUpdateTask(handle, email, password, this);
            updateTask.execute();
        } else {
            // Tapping save with every field matching its stored value ends here and shows an alert
            // instead of a request.
            showUpdateError(R.string.nothing_to_update);
        }
    }

    private void showUpdateError(int errorCode) {
        this.errorCode = errorCode;

        AutorapAlert.Builder alertBuilder = new AutorapAlert.Builder(this);
        Resources rs = getResources();

        alertBuilder.title = rs.getString(R.string.settings_update_fail);
        // errorCode is a string resource id, and its text becomes the alert message.
        alertBuilder.message = rs.getString(errorCode);
        alertBuilder.cancelable = true;

        alertBuilder.setPositiveButton(rs.getString(R.string.core_okay_caps),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The listener reaches the dialog through the alert field, which is
                        // assigned just below before the dialog is shown.
                        alert.cancel();
                        SettingsActivity.this.errorCode = 0;
                    }
                });
        alert = alertBuilder.create();
        alert.show();
    }

    @Override
    public void onUpdateComplete(NetworkResponse networkResponse, boolean success, int errorCode, AbstractUserUpdateTask.ErrorType errorType) {
        progressDialog.dismiss();

        if (success) {
            AutoRapApplication.getInstance().showToastResource(R.string.profile_updated, Toast.LENGTH_SHORT);
        } else {
            // -1 means there is no specific message, so a generic failure toast is shown and the
            // raw response goes to MagicNetwork; any other value is shown as a string resource.
            if (errorCode == -1) {
                AutoRapApplication.getInstance().showToastResource(R.string.settings_update_fail, Toast.LENGTH_LONG);
                MagicNetwork.handleErrorResponse(networkResponse);
            } else {
                AutoRapApplication.getInstance().showToastResource(errorCode, Toast.LENGTH_LONG);
            }
        }

        // The profile and fields reload on both success and failure, so the screen shows what
        // UserManager holds and the save button is updated again.
        refreshProfile();

        loadUserFields();
    }

    @Override
    public void onUpdatePersonalComplete(NetworkResponse networkResponse, boolean success, int errorCode, AbstractUserUpdateTask.ErrorType errorType) {

    }

    private void refreshProfile() {
        //load the profile picture and user handle from the user manager
        ImageView imageView = (ImageView) profileImage.findViewById(R.id.profile_image);

        // The picture is looked up inside profileImage by the id that profileImage is bound to, so
        // the lookup returns that same view.
        ImageUtils.loadImage(UserManager.getInstance().getPicUrl(), imageView,
                R.drawable.profile_icon, true, getResources().getColor(R.color.user_profile_border));

        //update user handle in nav bar
        navBarLayout.setHeaderText(UserManager.getInstance().getHandle());
        navBarLayout.updateUserName();
    }

    private void loadUserFields() {

        UserManager um = UserManager.getInstance();
        // A null stored value leaves its field and saved text as they are, so that field keeps its
        // previous state.
        String email = um.getEmail();
        if (email != null) {
            emailEditText.setText(email);
            emailWatcher.setSavedText(email);
        }
        String handle = um.getHandle();
        if (handle != null) {
            handleEditText.setText(handle);
            handleWatcher.setSavedText(handle);
        }
        String password = um.getPassword();
        if (password != null) {
            passwordEditText.setText(password);
            passwordWatcher.setSavedText(password);
            // The confirmation field is filled with the same stored password, so both password
            // fields start equal.
            confirmPasswordEditText.setText(password);
            confirmWatcher.setSavedText(password);
        }
        updateSaveButton();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this screen as the analytics referrer each time it comes to the front, and clears
        // the nav bar selection.
        AnalyticsHelper.setSourceReferrer(AnalyticsHelper.Referrer.settings);
        navBarLayout.resetChoices();
    }
}

/*
 * Lets the signed-in user change email, handle and password. afterViews fills the fields from
 * UserManager. Save runs onUpdateClick, which validates each field and starts a UserUpdateTask
 * with only the changed values, showing a non-cancelable progress dialog until the task calls
 * onUpdateComplete. That callback reports the outcome, then reloads the fields and the header
 * handle from UserManager. Cancel and Back both go to MyRappertoireActivity and finish this
 * screen.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Fullscreen;
import com.googlecode.androidannotations.annotations.NoTitle;
import com.googlecode.androidannotations.annotations.ViewById;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.task.UserUpdateTask;
import com.peldador.android.utils.ImageUtils;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.R;
import com.peldador.autorap.utils.FontUtils;

@EActivity(R.layout.edit_profile)
@Fullscreen
@NoTitle
public class EditProfileActivity extends Activity implements UserUpdateTask.UpdateListener
{
    private static final String TAG = EditProfileActivity.class.getName();

    @ViewById(R.id.cancelText)
    protected TextView  m_cancelText;

    @ViewById(R.id.profilePicture)
    protected ImageView m_profilePicture;
    @ViewById(R.id.handleText)
    protected TextView m_handleText;
    @ViewById(R.id.emailEditText)
    protected EditText m_emailEditText;
    @ViewById(R.id.handleEditText)
    protected EditText m_handleEditText;
    @ViewById(R.id.passwordEditText)
    protected EditText m_passwordEditText;
    @ViewById(R.id.buttonSave)
    protected Button   m_buttonSave;

    /**
     * Created in onUpdateClick just before the task starts and dismissed in onUpdateComplete, so
     * that callback expects a save to have been started first.
     */
    private ProgressDialog  m_dialog;
    /**
     * String resource id of the alert on screen, reset to 0 when its OK button is pressed.
     */
    private int             m_alertMessage;
    /**
     * Kept so the OK listener can cancel the dialog it belongs to.
     */
    private AlertDialog     m_alert;

    @Click(R.id.cancelText)
    public void cancel()
    {
        Intent intent = new Intent(this, MyRappertoireActivity.class);
        startActivity(intent);
        finish();
    }

    @Click(R.id.buttonSave)
    public void save()
    {
        onUpdateClick();
    }

    /**
     * Back behaves as Cancel: it starts MyRappertoireActivity instead of just popping this screen.
     */
    @Override
    public void onBackPressed()
    {
        cancel();
    }

    @AfterViews
    public void afterViews()
    {
        m_cancelText.setTypeface(FontUtils.getBoldFont());
        m_handleText.setTypeface(FontUtils.getBoldFont());
        m_buttonSave.setTypeface(FontUtils.getBoldFont());
        m_emailEditText.setTypeface(FontUtils.getBoldFont());
        m_handleEditText.setTypeface(FontUtils.getBoldFont());
        m_passwordEditText.setTypeface(FontUtils.getBoldFont());

        m_handleText.setText(UserManager.getInstance().getHandle());
        m_emailEditText.setText(UserManager.getInstance().getEmail());
        m_handleEditText.setText(UserManager.getInstance().getHandle());
        // onUpdateClick counts any non-empty password field as a change. So the field starts
        // empty, and Save sends a password only when one is typed.
        m_passwordEditText.setText("");
        ImageUtils.loadImage(UserManager.getInstance().getPicUrl(), m_profilePicture,
                R.drawable.profile_icon, true, getResources().getColor(R.color.user_profile_border));
    }

    private void onUpdateClick()
    {
        // Fields that are unchanged stay empty strings in the task call below. Checks run in the
        // order password, handle, email, and the first failing one shows its alert and returns
        // without sending anything.
        String password = new String("");
        String email    = new String("");
        String handle   = new String("");
        Boolean doUpdate = false;
        UserManager api = UserManager.getInstance();

        // Password
        String  newPass = m_passwordEditText.getText().toString();
        // An empty password means keep the current one. Otherwise it needs at least 6 characters,
        // so "12345" is rejected and "123456" accepted.
        if (newPass.length() > 0)
        {
            if (newPass.length() < 6)
            {
                showAlert(R.string.password_short);
                return;
            }
            password = newPass;
            doUpdate = true;
        }

        // Handle
        String  newHandle = m_handleEditText.getText().toString();
        // compareTo is an exact, case-sensitive match, so changing only letter case still counts
        // as a change. A new handle needs 2 or more characters.
        if (newHandle.compareTo(api.getHandle()) != 0)
        {
            if (newHandle.length() < 2)
            {
                showAlert(R.string.handle_short);
                return;
            }
            handle = newHandle;
            doUpdate = true;
        }

        // Email
        String  newEmail = m_emailEditText.getText().toString();
        if (newEmail.compareTo(api.getEmail()) != 0)
        {
            // Only emptiness is checked here; an edited non-empty email is sent as typed.
            if (newEmail.length() == 0)
            {
                showAlert(R.string.email_short);
                return;
            }
            email = newEmail;
            doUpdate = true;
        }
        if (doUpdate)
        {
            m_dialog = new ProgressDialog(this);
            m_dialog.setCancelable(false);
            m_dialog.show();

            UserUpdateTask  task = new UserUpdateTask(handle, email, password, this);
            task.execute();
        }
        else
        {
            // Reached when the password is empty and handle and email equal the stored ones.
            showAlert(R.string.nothing_to_update);
        }
    }

    @Override
    public void onUpdateComplete(final NetworkResponse response,final Boolean success, int errorMessage)
    {
        m_dialog.dismiss();
        if (success) {
            AutoRapApplication.getInstance().showToastResource(R.string.profile_updated, Toast.LENGTH_SHORT);
        }
        else if (errorMessage == -1) {
            AutoRapApplication.getInstance().showToastResource(R.string.update_fail, Toast.LENGTH_LONG);
            MagicNetwork.unexpectedResponse(response);
        }
        else {
            AutoRapApplication.getInstance().showToastResource(errorMessage, Toast.LENGTH_LONG);
        }
        // Runs on success and failure alike, clearing the password and reloading email and handle
        // from UserManager, so the fields show the stored values.
        updateEditFields();
        m_handleText.setText(UserManager.getInstance().getHandle());
    }

    private void showAlert(int message)
    {
        m_alertMessage = message;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        Resources   res = getResources();

        builder.setTitle(res.getString(R.string.update_fail));
        builder.setMessage(res.getString(message));
        builder.setCancelable(true);
        builder.setPositiveButton(res.getString(R.string.okay), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                m_alert.cancel();
                m_alertMessage = 0;
            }
        });
        m_alert = builder.create();
        m_alert.show();
    }

    public void updateEditFields()
    {
        m_passwordEditText.setText("");

        UserManager api = UserManager.getInstance();
        String email = api.getEmail();
        // A null value leaves the field's current text in place.
        if (email != null)
        {
            m_emailEditText.setText(email);
        }
        String handle = api.getHandle();
        if (handle != null)
        {
            m_handleEditText.setText(handle);
        }
    }

    /**
     * onStart and onStop report this activity to AutoRapApplication as it becomes visible and
     * hidden.
     */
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
}

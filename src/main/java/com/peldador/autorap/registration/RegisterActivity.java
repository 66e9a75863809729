/*
 * Collects an email as the first registration step. A valid email launches CreatePasswordActivity
 * for a result and forwards the email; an invalid one shows an inline error. This screen finishes
 * when the password step returns result code 1123, when back is pressed, or when the user chooses
 * to log in.
 */
package com.peldador.autorap.registration;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.logging.TrackedActivity;
import com.peldador.android.utils.ValidationUtils;
import com.peldador.autorap.R;
import com.peldador.autorap.customviews.AutoRapEditText;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.MiscUtils;
import com.peldador.autorap.utils.UIComponentsUtils;

public class RegisterActivity extends AppCompatActivity implements TrackedActivity {
  private static final String TAG = RegisterActivity.class.getName();

  private FloatingActionButton nextButton;
  private ImageView backButton;
  private AutoRapEditText emailField;
  private Dialog dialog;
  private View.OnClickListener loginListener;
  private View.OnClickListener clearEmailListener;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.register_activity);

    nextButton = (FloatingActionButton) findViewById(R.id.btn_next);
    backButton = (ImageView) findViewById(R.id.btn_back);
    emailField = (AutoRapEditText) findViewById(R.id.edit_email);

    // An email passed in under "email_param" prefills the field.
    String email = getIntent().getStringExtra("email_param");

    if (email != null) {
      emailField.setInputText(email);
    }
    emailField.requestFocus();

    // click listeners
    backButton.setOnClickListener((l) -> finishScreen(l));
    nextButton.setOnClickListener((l) -> goToCreatePassword(l));

    loginListener = ((l) -> goToLogin(l));
    clearEmailListener = ((l) -> clearEmail(l));

    MiscUtils.showSoftKeyboard(this, emailField.getEditField());

    UIComponentsUtils.autoEnableButtonSingle(emailField, nextButton);

    EventLogger2.getInstance().logEvent("reg_newacct_pgview",
      AnalyticsHelper.getProfileReferrer().name());
  }

  private void goToCreatePassword(View v) {

    // Any earlier error is cleared first, so it stays visible only if the new input also fails.
    emailField.clearError();
    if (ValidationUtils.isValidEmail(emailField.getInputText())) {
      Intent createPassword = new Intent(this, CreatePasswordActivity.class);
      createPassword.putExtra("email_param", emailField.getInputText());
      // Request code 30533 is the one onActivityResult checks before finishing.
      startActivityForResult(createPassword, 30533);
    } else {
      emailField.setErrorResource(R.string.cm_email_invalid);
    }
  }

  private void goToLogin(View v) {
    Intent i = new Intent(this, LoginActivity.class);
    // Passes whatever text is in the field, then finishes so back from login skips this screen.
    i.putExtra("param_email", emailField.getInputText());
    startActivity(i);
    finish();
  }

  private void clearEmail(View v) {
    dialog.dismiss();
    emailField.setInputText("");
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
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // The next button becomes clickable again every time the window regains focus.
    if (hasFocus) {
      nextButton.setClickable(true);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the password step's result code 1123 closes this screen; any other result leaves it
    // open so the email can be changed.
    if (requestCode == 30533 && resultCode == 1123) {
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  private void finishScreen(View view) {
    finish();
  }

  @Override
  public boolean isTracked() { return true; }

  @Override
  public String trackedName() {
    // Reports a fixed screen name instead of the class name used by TAG.
    return "RegisterNewEmail";
  }
}

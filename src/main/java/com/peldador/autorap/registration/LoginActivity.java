/*
 * Signs a user in with an e-mail address and password, one LoginTask at a time. onCreate prefills
 * the e-mail field and wires the back, next and forgot-password views. Next starts a task with
 * this activity as its listener. onLoginFinished clears the task, then either ends registration or
 * shows an error under the password field.
 */
package com.peldador.autorap.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.task.LoginTask;
import com.peldador.autorap.R;
import com.peldador.autorap.customviews.AutoRapEditText;

/**
 * Logs in to an existing account with its e-mail address and password. The e-mail field is
 * filled from the "param_email" extra.
 */
public class LoginActivity extends AppCompatActivity implements LoginTask.LoginTaskListener {

  private AutoRapEditText emailField;
  private AutoRapEditText passwordField;
  /**
   * Non-null only while a login runs; login sets it and onLoginFinished clears it.
   */
  private LoginTask loginTask;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_activity);

    emailField = (AutoRapEditText) findViewById(R.id.edit_email);
    passwordField = (AutoRapEditText) findViewById(R.id.edit_password);

    String email = getIntent().getStringExtra("param_email");
    if (email != null) {
      emailField.setInputText(email);
    }

    findViewById(R.id.btn_back).setOnClickListener((v) -> finish());
    findViewById(R.id.btn_next).setOnClickListener((v) -> login(v));
    findViewById(R.id.txt_forgot_password).setOnClickListener((v) -> forgotPassword(v));
  }

  private void login(View v) {
    // One login at a time.
    if (loginTask != null) {
      return;
    }
    emailField.clearError();
    passwordField.clearError();
    loginTask = new LoginTask(this, this, emailField.getInputText(), passwordField.getInputText());
    loginTask.execute();
  }

  private void forgotPassword(View v) {
    Intent intent = new Intent(this, ForgotPasswordActivity.class);
    intent.putExtra("EMAIL", emailField.getInputText());
    startActivity(intent);
  }

  @Override
  public void onLoginFinished(UserManager.LoginResponse response) {
    // Cleared first so that, after either success or failure, a later tap can start another login.
    loginTask = null;
    if (response.ok()) {
      RegistrationContext.finishRegistration(this, "email");
    } else if (response.mResponse == null || response.mResponse.status != NetworkResponse.Status.OK) {
      // No response at all, or a status other than OK, is shown as a connection error; an OK
      // status with a failed login falls to the branch below.
      passwordField.setErrorResource(R.string.cm_login_cannot_connect_to_peldador);
    } else {
      passwordField.setErrorResource(R.string.login_failed);
    }
  }
}

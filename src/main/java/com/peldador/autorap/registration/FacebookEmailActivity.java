/*
 * Sends the email typed here to a login task when the done button is tapped, and closes the screen
 * if the task reports success. When an age screen returns OK under the task's request code, the
 * login runs again with the same email plus the returned year and month.
 */
package com.peldador.autorap.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.peldador.android.network.models.AgeParams;
import com.peldador.autorap.R;
import com.peldador.autorap.task.FacebookLoginTask;

/**
 * Asks the user for an email address and runs the Facebook login with it.
 */
public class FacebookEmailActivity extends AppCompatActivity {

    /**
     * Read at click time and again on the age result, so each attempt uses the field's current
     * text.
     */
    private EditText emailField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook_email_address);

        this.emailField = (EditText) findViewById(R.id.email_editText);

        findViewById(R.id.done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FacebookLoginTask task = new FacebookLoginTask(FacebookEmailActivity.this, FacebookEmailActivity.this.emailField.getText().toString(), false);
                task.execute();
                if (task.isSuccessful()) {
                    finish();
                }
            }
        });
    }

    /** The age screen that the login opened answers here: the login again, with the birth date. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled, unrelated or data-less results fall through and nothing runs.
        if (requestCode == FacebookLoginTask.REQUEST_AGE && resultCode == RESULT_OK && data != null) {
            // A missing year or month extra arrives as -1.
            AgeParams ageParams = new AgeParams(true, data.getIntExtra("EXTRA_YEAR", -1), data.getIntExtra("EXTRA_MONTH", -1));
            new FacebookLoginTask(this, emailField.getText().toString(), ageParams, false).execute();
        }
    }
}

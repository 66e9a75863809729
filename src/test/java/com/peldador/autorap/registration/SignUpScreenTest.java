/*
 * Walks a new user through sign-up in one test: the sign-in screen's sign-up button must start the
 * registration screen, an e-mail entered there must reach the password screen as its "email_param"
 * extra, and the age gate must close with RESULT_OK and the picked birth date in its result.
 */
package com.peldador.autorap.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.DatePicker;

import com.peldador.autorap.AppHost;
import com.peldador.autorap.R;
import com.peldador.autorap.customviews.AutoRapEditText;
import com.peldador.autorap.ui.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Signing up on a fresh install after the app's start: the sign-in screen's sign-up button, the
 * e-mail screen that goes on to the password, and the age gate, which hands the birth date back.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class SignUpScreenTest {

    @Test
    public void signingUpTakesTheEmailThenTheBirthDate() {
        final SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.btnSignUp).performClick();
        // getNextStartedActivity takes the intent off Robolectric's record of started activities,
        // so it can be read once per start.
        final Intent signUp = shadowOf(signIn).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), signUp.getComponent().getClassName());

        // The registration screen is built from the very intent the sign-in screen started, so it
        // receives whatever extras that intent carries.
        final RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, signUp).setup().get();
        ((AutoRapEditText) register.findViewById(R.id.edit_email)).setInputText("new@example.com");
        register.findViewById(R.id.btn_next).performClick();
        final Intent password = shadowOf(register).getNextStartedActivity();
        assertEquals(CreatePasswordActivity.class.getName(), password.getComponent().getClassName());
        assertEquals("new@example.com", password.getStringExtra("email_param"));

        // The age gate is built on its own with no starting intent, not reached through the
        // password screen.
        final AgeGateActivity ageGate = Robolectric.buildActivity(AgeGateActivity.class).setup().get();
        ((DatePicker) ageGate.findViewById(R.id.birthday_picker)).updateDate(1990, 4, 12);
        ageGate.findViewById(R.id.btn_next).performClick();
        assertTrue(ageGate.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ageGate).getResultCode());
        assertEquals(1990, shadowOf(ageGate).getResultIntent().getIntExtra("EXTRA_YEAR", 0));
        // DatePicker months count from zero, so the 4 set above is May; the expected 5 means the
        // age gate hands the month back counted from one.
        assertEquals(5, shadowOf(ageGate).getResultIntent().getIntExtra("EXTRA_MONTH", 0));
    }
}

/*
 * Collects a password for a new account, checks it once typing pauses, and uses the result to
 * enable or disable the Next button. Each text change removes the pending check and posts a new
 * one to a main-thread handler. That check calls the companion's validation, which sets or clears
 * the field's error and switches the Next button's state. Next starts registration through
 * NewAccountFlow with the email from the launching intent. A later activity result can retry
 * registration with a year and month. After startRegistration returns true, Next ignores taps
 * until onResume or onActivityResult makes it clickable again.
 */
package com.peldador.autorap.registration

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.peldador.android.network.managers.PasswordManager
import com.peldador.autorap.R
import com.peldador.autorap.customviews.AutoRapEditText
import kotlinx.android.synthetic.main.activity_create_password.*

class CreatePasswordActivity : AppCompatActivity() {

    // Keeps the last posted check so the next edit can remove it. It is lateinit, so it stays
    // unset until the first edit.
    lateinit var passwordCheckRunnable: Runnable
    // Uses the main looper so the delayed check runs on the UI thread and can update views.
    val handler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_create_password)

        // Next starts disabled and grey until a password passes validation.
        setNextButtonState(false)

        editPassword.getEditField().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Validate only once typing has paused for 500 ms
                if (::passwordCheckRunnable.isInitialized) {
                    handler.removeCallbacks(passwordCheckRunnable)
                }

                // The runnable captures the text from this edit. For example, typing "abc" and
                // then "abcd" within 500 ms removes the first runnable, so only "abcd" is checked.
                passwordCheckRunnable = Runnable { validatePassword(this@CreatePasswordActivity, editPassword, s.toString()) }
                handler.postDelayed(passwordCheckRunnable, 500)
            }
        })

        btnNext.setOnClickListener {
            // Year and month are null on the first attempt; onActivityResult passes them on a
            // later attempt.
            if (NewAccountFlow(this).startRegistration(
                            intent.getStringExtra("email_param"),
                            editPassword.getInputText(), null, null)) {

                // Only clickable is cleared, so the button keeps its enabled red look but ignores
                // taps.
                btnNext.isClickable = false
            }
        }

        btnBack.setOnClickListener {
            finish()
        }
    }

    private fun setNextButtonState(enable: Boolean) {
        if (enable) {
            btnNext.isClickable = true
            btnNext.isEnabled = true
            btnNext.supportBackgroundTintList =
                    ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.primary_red, theme))

            btnNext.setColorFilter(ResourcesCompat.getColor(resources, R.color.white, theme))
        } else {
            btnNext.isClickable = false
            btnNext.isEnabled = false
            btnNext.supportBackgroundTintList =
                    ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.gray_49, theme))

            btnNext.setColorFilter(ResourcesCompat.getColor(resources, R.color.gray_7f, theme))
        }
    }

    override fun onResume() {
        super.onResume()
        // Lifts the tap block from an earlier registration start whenever the screen returns to
        // the foreground.
        btnNext.isClickable = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result, even one with another request code, makes Next clickable again.
        btnNext.isClickable = true
        if (requestCode == 17769) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let { dataNonNull ->
                        val flow = NewAccountFlow(this)
                        // A missing extra gives -1, and the > 0 checks below then skip
                        // registration.
                        val year = dataNonNull.getIntExtra("EXTRA_YEAR", -1)
                        val month = dataNonNull.getIntExtra("EXTRA_MONTH", -1)
                        val email = intent.getStringExtra("email_param")

                        if ((year > 0) && (month > 0) &&
                                flow.startRegistration(email, editPassword.getInputText(), year, month)) {
                            btnNext.isClickable = false
                        }
                    }
                }

                // A result code of 1123 is passed on unchanged to this activity's caller, and the
                // screen closes.
                1123 -> {
                    setResult(1123)
                    finish()
                }
            }
        }
    }

    private companion object {
        private fun validatePassword(activity: CreatePasswordActivity, editText: AutoRapEditText,
                                     password: String) {
            val valid: Boolean

            // Branches are tested in order, so a length error wins over the pattern check. For
            // example, a 6-character password shows the "short" message even if it would also fail
            // the pattern.
            when  {
                password.length < 8 -> {
                    editText.setErrorText(activity.getString(R.string.cm_password_short))
                    valid = false
                }

                password.length > 24 -> {
                    editText.setErrorText(activity.getString(R.string.cm_password_too_long))
                    valid = false
                }

                password.length !in 8..24 -> {
                    valid = false
                }

                // The pattern is only tested for lengths 8 to 24; a match clears any shown error.
                !PasswordManager.pattern.matcher(password).matches() -> {
                    editText.setErrorText(activity.getString(R.string.cm_password_weak))
                    valid = false
                }

                else -> {
                    editText.clearError()
                    valid = true
                }
            }

            // Next follows the result of the latest check.
            activity.setNextButtonState(valid)
        }
    }
}
